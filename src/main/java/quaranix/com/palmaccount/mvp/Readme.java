package quaranix.com.palmaccount.mvp;

/**
 * 1. Retrofit + RxJava
 *
 * 2. 具体框架 是 Mvp 框架
 *
 *    1. Api接口  -->  model
 *
 *    2. presenter
 *
 *    3. get/set   --> view
 */
public class Readme {}
