/*
 * Request body for saving an invoice order. It holds the buyer name and tax number, the seller
 * name, ID number and front and back cert fields, a postal recipient, an industry, an order total
 * and rate, and the line items. Callers fill it through setters and pass it on whole. Nothing here
 * validates, defaults or computes values, so unset strings stay null and unset floats stay 0.
 */
package quaranix.com.palmaccount.data.newdata.req;

import java.util.List;

/**
 * 保存订单请求体
 */
public class InvoiceApplyReq {

    private String buyerName;
    private String buyerTaxNo;
    private String sellerName;
    private String sellerCertNo;
    private String postName;
    private String postPhone;
    private String postAddress;
    private String industry;
    /**
     * Set separately from the items; nothing here sums item prices into it.
     */
    private float taxPriceSum;
    /**
     * Order-level rate, independent of each item's own taxRate field.
     */
    private float taxRate;
    private String sellerCertFront;
    private String sellerCertBack;
    /**
     * Holds the caller's list itself, so changes made to that list after setItems appear in the
     * body.
     */
    private List<ItemsBean> items;

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerTaxNo(String buyerTaxNo) {
        this.buyerTaxNo = buyerTaxNo;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setSellerCertNo(String sellerCertNo) {
        this.sellerCertNo = sellerCertNo;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setPostPhone(String postPhone) {
        this.postPhone = postPhone;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setTaxPriceSum(float taxPriceSum) {
        this.taxPriceSum = taxPriceSum;
    }

    public void setTaxRate(float taxRate) {
        this.taxRate = taxRate;
    }

    public void setSellerCertFront(String sellerCertFront) {
        this.sellerCertFront = sellerCertFront;
    }

    public void setSellerCertBack(String sellerCertBack) {
        this.sellerCertBack = sellerCertBack;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One invoice line with its own quantity, prices and rate. It is static, so it is built
     * without an outer request and attached through setItems.
     */
    public static class ItemsBean {

        private String category;
        private int num;
        private float taxPrice;
        private float taxRate;
        private float unitPrice;
        private String model;
        private String name;
        private String unit;

        public void setCategory(String category) {
            this.category = category;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setTaxPrice(float taxPrice) {
            this.taxPrice = taxPrice;
        }

        /**
         * The only getter in this request; every other value can be written but not read back.
         */
        public float getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(float taxRate) {
            this.taxRate = taxRate;
        }

        public void setUnitPrice(float unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
