/*
 * Calls from the host activity to its fragments: the home data result, its failure, a login and a
 * resume.
 */
package quaranix.com.palmaccount.tool.interfcae;

import quaranix.com.palmaccount.data.newdata.returns.IndexDataRet;

/**
 * Home page activity to its tab fragments
 */
public interface ToFragmentListener {
    void indexSuccess(IndexDataRet ret);

    void indexFial();

    void loginSuccess();

    void onResumes();
}
