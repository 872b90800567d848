/*
 * Reads home-page figures out of a login or refresh response. Most getters take a numeric string
 * from LoginReturn's home_page and return it as a Double, treating an empty string as 0.0. The
 * list getters copy the advertisement entries into HomeUrlList view objects. The String getters
 * return the response fields as they are. None of these methods keeps state; each walks the
 * response from getResp_data on every call.
 */
package quaranix.com.palmaccount.data.encryption;

import android.text.TextUtils;

import quaranix.com.palmaccount.data.returns.publicdata.LoginReturn;
import quaranix.com.palmaccount.data.returns.publicdata.RefreshHomeDataReturn;
import quaranix.com.palmaccount.data.viewdata.HomeUrlList;

import java.util.ArrayList;
import java.util.List;

public class Compare {

    /**
     * 对比数字大小
     */
    public static Double CompareNum(Double item1, Double item2, Double item3, Double item4) {
        // Nested Math.max gives the largest of the four, e.g. (3.0, 7.5, 2.0, 5.0) gives 7.5. A
        // null argument throws NullPointerException on unboxing, and any NaN makes the result NaN.
        return Math.max(item1, Math.max(item2, Math.max(item3, item4)));
    }

    //首页数据
    public static Double getInTicket(LoginReturn bean) {
        // Same pattern as the Double getters below: null or "" gives 0.0, "12.5" gives 12.5, and
        // text that is not a number throws NumberFormatException. A null bean, resp_data or
        // home_page throws NullPointerException.
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getInTicket()) ? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getInTicket());
    }

    public static Double getTicketTotal(LoginReturn bean) {
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getTicketTotal()) ? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getTicketTotal());
    }

    public static Double getOutTicket(LoginReturn bean) {
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getOutTicket()) ? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getOutTicket());
    }

    public static Double getVoucherNum(LoginReturn bean) {
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getVoucherNum()) ? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getVoucherNum());
    }

    public static int getTaxStatus(LoginReturn bean) {
        // There is no empty-string guard here, so a null or empty tax status throws
        // NumberFormatException instead of becoming 0.
        return Integer.valueOf(bean.getResp_data().getHome_page().getTaxStatus());
    }

    //报税数据
    public static Double getIncome(LoginReturn bean) {
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getIncome()) ? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getIncome());
    }

    public static Double getProfits(LoginReturn bean) {
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getProfits()) ? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getProfits());
    }

    public static Double getSpending(LoginReturn bean) {
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getSpending()) ? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getSpending());
    }

    public static Double getFee(LoginReturn bean) {
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getFee()) ? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getFee());
    }

    //报税图表数据
    public static Double getTaxIncomePeriod(LoginReturn bean) {
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getTaxIncomePeriod())? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getTaxIncomePeriod());
    }

    public static Double getTaxSpendingPeriod(LoginReturn bean) {
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getTaxSpendingPeriod())? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getTaxSpendingPeriod());
    }

    //当年月支出最大值
    public static Double getMaxTaxSpendingPeriod(LoginReturn bean) {
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getMaxTaxSpendingPeriod())? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getMaxTaxSpendingPeriod());
    }

    //当年月收入最大值
    public static Double getMaxTaxIncomePeriod(LoginReturn bean) {
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getMaxTaxIncomePeriod())? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getMaxTaxIncomePeriod());
    }

    //未知票据
    public static Double getTaxUnkonw(LoginReturn bean){
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getUnknownTicket())? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getUnknownTicket());

    }

    //首页广告链接
    public static List<HomeUrlList> getHomUrlList(LoginReturn bean) {
        List<HomeUrlList> homeUrlLists = new ArrayList<>();
        // A null bean gives an empty list. Each advertisement's imageUrl goes to home_icon and its
        // linkUrl to url, in response order.
        if (bean != null)
            for (int i = 0; i < bean.getResp_data().getHome_page().getHomeUrlList().size(); i++) {
                HomeUrlList url = new HomeUrlList();
                url.setHome_icon(bean.getResp_data().getHome_page().getHomeUrlList().get(i).getImageUrl());
                url.setUrl(bean.getResp_data().getHome_page().getHomeUrlList().get(i).getLinkUrl());
                homeUrlLists.add(url);
            }
        return homeUrlLists;
    }

    //相关企业信息
    public static String getCorpName(LoginReturn bean) {
        // This and the next two getters return the raw string, which may be null.
        return bean.getResp_data().getHome_page().getCorpName();
    }

    public static String getCorpRepresentative(LoginReturn bean) {
        return bean.getResp_data().getHome_page().getCorpRepresentative();
    }

    public static String getTaxScale(LoginReturn bean) {
        return bean.getResp_data().getHome_page().getTaxScale();
    }

    //首页广告链接
    public static List<HomeUrlList> getHomUrlList4Re(RefreshHomeDataReturn refreshHomeDataReturn) {
        List<HomeUrlList> homeUrlLists = new ArrayList<>();
        // Same copy as getHomUrlList, but the list sits directly under resp_data in the refresh
        // response.
        if (refreshHomeDataReturn != null)
            for (int i = 0; i < refreshHomeDataReturn.getResp_data().getHomeUrlList().size(); i++) {
                HomeUrlList url = new HomeUrlList();
                url.setHome_icon(refreshHomeDataReturn.getResp_data().getHomeUrlList().get(i).getImageUrl());
                url.setUrl(refreshHomeDataReturn.getResp_data().getHomeUrlList().get(i).getLinkUrl());
                homeUrlLists.add(url);
            }
        return homeUrlLists;
    }

    public static Double getIncomeYear(LoginReturn bean) {
        // Empty text gives 0.0, as with the other numeric getters.
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getIncomeYear())? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getIncomeYear());
    }

    public static Double getMaxIncomeYear(LoginReturn bean) {
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getMaxIncomeYear())? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getMaxIncomeYear());
    }

    //月进项数最大值
    public static Double getMaxInvoicePeriod(LoginReturn bean){
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getMaxInvoicePeriod())? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getMaxInvoicePeriod());
    }

    //月销项数
    public static Double getOutInvoicePeriod(LoginReturn bean){
        return TextUtils.isEmpty(bean.getResp_data().getHome_page().getOutInvoicePeriod())? 0.0 : Double.valueOf(bean.getResp_data().getHome_page().getOutInvoicePeriod());
    }
}
