/*
 * Base screen class whose setContentView(int) triggers the three init hooks.
 */
package quaranix.com.palmaccount.mvp.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the screens. Once the subclass sets its content view the hooks run, once, in the order
 * initBind → initData → initUi. Binding (ButterKnife) is the subclass's job, in initBind.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private boolean isInit = false;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // isInit makes later setContentView(int) calls only swap the layout without running the
        // hooks again. The View-based overloads are not overridden, so they never trigger the
        // hooks.
        if (!isInit) {
            isInit = true;
            initBind();
            initData();
            initUi();
        }
    }

    protected abstract void initBind();

    protected abstract void initUi();

    protected abstract void initData();
}
