/*
 * A single callback with no arguments, called once a login has succeeded.
 */
package quaranix.com.palmaccount.tool.interfcae;

/**
 * 登录成功, reported by a home tab to its host activity
 */
public interface LoginListener {
    void longinSuccuss();
}
