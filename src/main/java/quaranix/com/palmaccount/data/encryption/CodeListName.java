/*
 * Holds fixed lookup data for pickers and labels, plus one setting read from the local LitePal
 * database. getParentName maps a three-digit code group to its display label. The picker lists are
 * rebuilt on each call, so callers may change them freely. isFreeForXMYG reads the CodeList row
 * whose ids is "035003".
 */
package quaranix.com.palmaccount.data.encryption;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.litepal.CodeList;
import quaranix.com.palmaccount.tool.sys.LogMessage;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class CodeListName {
    /**
     * Unknown codes, including "016" and "017", give an empty string. A null code throws
     * NullPointerException, because a switch on a null String does.
     */
    public static String getParentName(String code) {
        String parent = "";
        switch (code) {
            case "001":
                parent = "状态";
                break;
            case "002":
                parent = "角色类型";
                break;
            case "003":
                parent = "数据类型";
                break;
            case "004":
                parent = "企业类型";
                break;
            case "005":
                parent = "机构等级";
                break;
            case "006":
                parent = "企业会员状态";
                break;
            case "007":
                parent = "机构区域";
                break;
            case "008":
                parent = "票据状态";
                break;
            // "009" returns the same label as "004".
            case "009":
                parent = "企业类型";
                break;
            case "010":
                parent = "企业所属行业";
                break;
            case "011":
                parent = "纳税人性质";
                break;
            case "012":
                parent = "备用";
                break;
            case "013":
                parent = "首页头图";
                break;
            case "014":
                parent = "小规模纳税人财务指标";
                break;
            case "015":
                parent = "一般纳税人财务指标";
                break;
            case "018":
                parent = "建议类型";
                break;
            case "019":
                parent = "票据套餐";
                break;
            case "020":
                parent = "小规模纳税人资产负债表";
                break;
            case "021":
                parent = "小规模纳税人利润表";
                break;
            case "022":
                parent = "小规模纳税人现金流量表";
                break;
            case "023":
                parent = "科目体系";
                break;
            case "024":
                parent = "损益结转类型";
                break;
            case "025":
                parent = "支付状态";
                break;
        }
        return parent;
    }

    /**
     * Two choices for picking a picture, with ids "0" and "1" in display order.
     */
    public static List<CodeList> getPicBeen() {
        List<CodeList> picBeens = new ArrayList<>();
        CodeList been = new CodeList();
        been.setId("0");
        been.setTitle("拍照");
        picBeens.add(been);
        been = new CodeList();
        been.setId("1");
        been.setTitle("相册");
        picBeens.add(been);
        return picBeens;
    }

    /**
     * Two ticket directions, with ids "0" and "1".
     */
    public static List<CodeList> getTicketType() {
        List<CodeList> ticketTypes = new ArrayList<>();
        CodeList ticketType = new CodeList();
        ticketType.setId("0");
        ticketType.setTitle("进项");
        ticketTypes.add(ticketType);
        ticketType = new CodeList();
        ticketType.setId("1");
        ticketType.setTitle("销项");
        ticketTypes.add(ticketType);
        return ticketTypes;
    }

    /**
     * Returns the ten drawables in fixed order, from xmyg_01 through xmyg_10.
     */
    public static List<Integer> getImageList() {
        List<Integer> imageList = new ArrayList<>();
        imageList.add(R.mipmap.xmyg_01);
        imageList.add(R.mipmap.xmyg_02);
        imageList.add(R.mipmap.xmyg_03);
        imageList.add(R.mipmap.xmyg_04);
        imageList.add(R.mipmap.xmyg_05);
        imageList.add(R.mipmap.xmyg_06);
        imageList.add(R.mipmap.xmyg_07);
        imageList.add(R.mipmap.xmyg_08);
        imageList.add(R.mipmap.xmyg_09);
        imageList.add(R.mipmap.xmyg_10);
        return imageList;
    }

    /**
     * Returns false when no row has ids "035003". Otherwise it is true only if the first matching
     * row's value is exactly "1". Because the comparison starts from the literal, a null value
     * gives false.
     */
    public static boolean isFreeForXMYG() {
        List<CodeList> codeLists = LitePal.where("ids = ?", "035003").find(CodeList.class);
        boolean isfree = false;
        if (codeLists.size() != 0) {
            isfree = "1".equals(LitePal.where("ids = ?", "035003").find(CodeList.class).get(0).getValue());
        }
        LogMessage.LogMsg(String.valueOf(isfree));
        return isfree;
    }

}
