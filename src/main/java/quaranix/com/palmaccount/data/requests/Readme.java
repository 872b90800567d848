package quaranix.com.palmaccount.data.requests;

/**
 * 该包下均为请求数据，包均以请求命名
 * request类规定：
 */

public class Readme {
    /*
    本类注释需说明变量含义、参数类型、大小等；
    需说明req_type，以及属于哪个业务；
    需说明示例代码；
     */
}
