/*
 * Common loading and error display that each view interface in these contracts extends.
 */
package quaranix.com.palmaccount.mvp.base;

public interface BaseView {
    void showProgress(String loadingText);
    void showError(String errMsg);
    void hideProgress();
}
