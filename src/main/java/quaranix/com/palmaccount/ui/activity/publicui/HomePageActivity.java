/*
 * Hosts the home screen with two tabs, a main page and a "mine" page, shown in a ViewPager that is
 * kept in step with a RadioGroup. At start-up it asks the presenters for index data and for the
 * dictionary entry "app_ad_start", and it refreshes authentication if a username and password are
 * cached. Results are sent to both fragments through the ToFragmentListener references and written
 * to UserCache. The radio buttons also drive a separate add/show/hide fragment path into
 * fl_relcontent, keyed by each button's tag. Back presses are intercepted so the app exits only on
 * a second press within 1.5 seconds.
 */
package quaranix.com.palmaccount.ui.activity.publicui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.app.App;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.newdata.returns.DictRet;
import quaranix.com.palmaccount.data.newdata.returns.IndexDataRet;
import quaranix.com.palmaccount.data.newdata.returns.RefreshUserRet;
import quaranix.com.palmaccount.data.viewdata.UserMsg;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.newcontact.DictContact;
import quaranix.com.palmaccount.mvp.contact.newcontact.HomePageContact;
import quaranix.com.palmaccount.mvp.presenter.newpresenter.DictPresenter;
import quaranix.com.palmaccount.mvp.presenter.newpresenter.HomePagePresenter;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.interfcae.LoginListener;
import quaranix.com.palmaccount.tool.interfcae.ToFragmentListener;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.ui.activity.webview.WebOnlyActivity;
import quaranix.com.palmaccount.ui.fragment.homepage.MainFragment;
import quaranix.com.palmaccount.ui.fragment.homepage.MineFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePageActivity extends BaseActivity implements HomePageContact.View,LoginListener,DictContact.View {
    @BindView(R.id.rb_main)
    RadioButton rbMain;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rb_msg)
    RadioButton rbMsg;
    @BindView(R.id.rg_group)
    RadioGroup radioGroup;
    @BindView(R.id.fl_relcontent)
    FrameLayout relcontent;
    @BindView(R.id.vp_relcontent)
    ViewPager viewPager;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.iv_ysb)
    ImageView ivYsb;

    /**
     * The same objects as the fragments in the list, seen through the listener interface. They are
     * set in initData before any request is issued, so presenter callbacks can reach them.
     */
    private ToFragmentListener listenerMain,listenerMine;

    private FragmentPagerAdapter mFragmentPagerAdapter;

    private List<Fragment> fragments;

    /**
     * Button whose fragment showFragment last showed; null until the first selection.
     */
    private CompoundButton selectView = null;

    /**
     * Page indexes; they must match the order in which initData adds fragments to the list.
     */
    private final int TAB_MAIN = 0;
    private final int TAB_MINE = 1;

    private HomePagePresenter pagePresenter;
    private DictPresenter dictPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initBind() {
        ButterKnife.bind(this);
        radioGroup.setOnCheckedChangeListener(myCheckedChangeListener);
        viewPager.setOnPageChangeListener(myOnPageChangeListener);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initUi() {
        // Each tag is a fragment class name. It is used both as the FragmentManager tag and as the
        // class name passed to Fragment.instantiate, so it must name a Fragment subclass.
        rbMain.setTag(MainFragment.TAG);
        rbMine.setTag(MineFragment.TAG);

        rbMain.setChecked(true);
        // Opens WebOnlyActivity with BaseData.SC_URL stored under the JUMP_IDS key.
        ivYsb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString(BaseData.JUMP_IDS,BaseData.SC_URL);
                JumpTool.overlay(HomePageActivity.this, WebOnlyActivity.class,bundle);
            }
        });
    }

    @Override
    protected void initData() {

        // The pager is the visible container; fl_relcontent is hidden, so fragments that
        // showFragment adds to it are not on screen.
        relcontent.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);

        MainFragment mainFragment = new MainFragment();
        MineFragment mineFragment = new MineFragment();

        fragments = new ArrayList<>();
        fragments.add(mainFragment);
        fragments.add(mineFragment);
        mFragmentPagerAdapter = new FragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mFragmentPagerAdapter);

        listenerMain = mainFragment;
        listenerMine = mineFragment;

        pagePresenter = new HomePagePresenter(this,this);
        pagePresenter.index(0, 5);

        dictPresenter = new DictPresenter(this,this);
        dictPresenter.dict("app_ad_start");

        reLogin();
    }


    /**
     * Refreshes authentication only when both a username and a password are cached; if either is
     * empty, nothing is sent. Only the username goes to authRefresh.
     */
    private void reLogin(){
        if (!TextUtils.isEmpty(UserCache.getUserName())&&!TextUtils.isEmpty(UserCache.getPassWord())){
            pagePresenter.authRefresh(UserCache.getUserName());
        }
    }

    private ViewPager.OnPageChangeListener myOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the radio buttons in step with swipes. Checking a button that is already
            // checked changes nothing, and moving to the current page raises no new selection, so
            // the round trip through the RadioGroup listener ends here instead of looping.
            switch (position) {
                case TAB_MAIN:
                    if (!rbMain.isChecked()) {
                        rbMain.setChecked(true);
                    }
                    break;
                case TAB_MINE:
                    rbMine.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private RadioGroup.OnCheckedChangeListener myCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Other ids, such as rb_msg, leave the page as it is.
            switch (checkedId) {
                case R.id.rb_main:
                    viewPager.setCurrentItem(TAB_MAIN);
                    break;
                case R.id.rb_mine:
                    viewPager.setCurrentItem(TAB_MINE);
                    break;
            }
        }
    };

    private long exitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so the default finish never runs; exit() decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives both checks and unchecks of the two tab buttons, in addition to the RadioGroup
     * listener that moves the pager.
     */
    @OnCheckedChanged({R.id.rb_mine, R.id.rb_main})
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            showFragment(compoundButton);
        } else {
            hideFragment(compoundButton);
        }
    }

    private void showFragment(CompoundButton compoundButton) {

        // Unchecking the previous button re-enters onCheckedChanged with false, which hides that
        // button's fragment before this one is shown.
        if (selectView != null) {
            selectView.setChecked(false);
        }

        FragmentManager manager = getSupportFragmentManager();

        FragmentTransaction transaction = manager.beginTransaction();
        String tag = (String) compoundButton.getTag();
        //如果这个fragment为空，需要重新生成以下
        if (null == manager.findFragmentByTag(tag)) {
            // First selection: the fragment is created from the tag as a class name and added
            // under that tag, so later lookups find it.
            transaction.add(R.id.fl_relcontent, Fragment.instantiate(this, tag), tag);
            transaction.commit();
        } else {
            //当这个fragment有你打开过的，直接显示
            transaction.show(manager.findFragmentByTag(tag));
            transaction.commit();
            // show() only changes visibility, so onResume is called directly to tell the fragment
            // it is visible again.
            manager.findFragmentByTag(tag).onResume();
        }
        //把当前选择的改为赋值
        selectView = compoundButton;
    }

    /**
     * 将fragment隐藏
     */
    private void hideFragment(CompoundButton compoundButton) {
        //如果之前点击的是2的话，这次点击的是1，就把2隐藏掉
        if (null != compoundButton) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            String tag = (String) compoundButton.getTag();
            if (null != manager.findFragmentByTag(tag)) {
                transaction.hide(manager.findFragmentByTag(tag));
                transaction.commit();
                // Mirrors showFragment: after hiding, onPause is called directly because hide()
                // does not pause the fragment.
                manager.findFragmentByTag(tag).onPause();
            }
        }
    }

    /**
     * Exits only if the previous press was at most 1500 ms ago. Because exitTime starts at 0, the
     * first press always shows the toast: a press at 10000 stores 10000, a press at 11000 gives
     * 1000 ≤ 1500 and exits, while one at 12000 would show the toast again.
     */
    public void exit() {
        // 判断2次点击事件时间
        if ((System.currentTimeMillis() - exitTime) > 1500) {
            Toast.makeText(App.getAppContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }


    /**
     * Serves the shared fragments list by position, so the pager shows exactly the two fragments
     * built in initData.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

    @Override
    public void indexSuccess(IndexDataRet dataRet) {
        // Both fragments receive the same result before it is saved in the cache.
        listenerMain.indexSuccess(dataRet);
        listenerMine.indexSuccess(dataRet);
        UserCache.saveIndex(dataRet);
    }

    @Override
    public void indexFail(String msg) {
        // Both fragments are told of the failure; the message itself is not passed on.
        listenerMain.indexFial();
        listenerMine.indexFial();
    }

    @Override
    public void authRefreshSuccess(RefreshUserRet dataRet) {
        // Stores the refreshed token and builds the cached user info from the same result.
        UserCache.saveToken(dataRet.getResult().getToken());
        UserCache.setUserMsg(new UserMsg(dataRet.getResult().getUserInfo()));
    }

    @Override
    public void authRefreshFail(String msg) {

    }

    @Override
    public void showProgress(String message) {
        MLoadingDialog.show(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void longinSuccuss() {
        listenerMain.loginSuccess();
        listenerMine.loginSuccess();
    }

    @Override
    public void dictSuccess(DictRet dataRet) {
        // Only the first entry's value is saved; an empty result leaves the cached value
        // unchanged.
        if (dataRet.getResult().size()>0){
            UserCache.savaPicPath(dataRet.getResult().get(0).getValue());
        }
    }

    @Override
    public void dictFail(String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the resume on to both fragments through their listener interface.
        listenerMain.onResumes();
        listenerMine.onResumes();
    }
}
