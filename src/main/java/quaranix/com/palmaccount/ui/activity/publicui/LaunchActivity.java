/*
 * A launch entry point that either opens WelcomeActivity or, when it was only brought to the
 * front, does nothing, and then always closes itself.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.content.Intent;
import android.os.Bundle;

import quaranix.com.palmaccount.mvp.base.BaseActivity;

//启动页
public class LaunchActivity extends BaseActivity {

    @Override
    protected void initUi() { }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was brought forward, so opening
        // the welcome page again is skipped.
        int mIntentFlags = getIntent().getFlags();

        //已被带到前台时不再重复打开欢迎页
        if((mIntentFlags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {

        } else {
            Intent inetnt = new Intent(this, WelcomeActivity.class);
            startActivity(inetnt);
        }
        // Runs on both branches, so this activity never stays in the back stack.
        finish();

    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initBind() {

    }
}
