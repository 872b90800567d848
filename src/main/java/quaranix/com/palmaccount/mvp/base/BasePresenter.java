/*
 * Lifecycle and message hooks that each presenter interface in these contracts extends.
 */
package quaranix.com.palmaccount.mvp.base;

public interface BasePresenter {
    void onTips(String tips);
    void onError(String errMsg);
    void resume();
    void pause();
    void stop();
    void destroy();
}
