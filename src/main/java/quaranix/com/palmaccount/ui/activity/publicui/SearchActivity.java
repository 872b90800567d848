/*
 * Shows the search layout; its bind, UI and data hooks are empty, so nothing on the screen is
 * bound or loaded yet.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.os.Bundle;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.mvp.base.BaseActivity;

public class SearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }

    @Override
    protected void initBind() {

    }

    @Override
    protected void initUi() {

    }

    @Override
    protected void initData() {

    }
}
