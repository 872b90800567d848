/*
 * Fieldless result of app_login; parsing keeps nothing from the body.
 */
package quaranix.com.palmaccount.data.returns;

public class TestRet {
}
