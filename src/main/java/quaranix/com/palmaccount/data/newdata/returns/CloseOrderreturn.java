package quaranix.com.palmaccount.data.newdata.returns;

/**
 * 关闭订单
 */
public class CloseOrderreturn {
}
