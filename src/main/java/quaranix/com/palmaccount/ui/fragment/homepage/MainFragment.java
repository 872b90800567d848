/*
 * Runs the home tab: a four-column shortcut menu, a news list and an auto-playing top banner.
 * onCreateView builds the view once and keeps it, binds it, and creates adapters and lists in
 * initData before initView attaches them. Home data arrives through indexSuccess or indexFial,
 * which may come before or after the view exists. Each callback stores itself in indexShow, so
 * onCreateView can replay the latest result once the widgets are bound. Banner images (listPath)
 * and banner click targets (homeUrlLists) are filled in the same order, so a banner position
 * indexes both lists.
 */
package quaranix.com.palmaccount.ui.fragment.homepage;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.base.AbstractRecyclerViewAdapter;
import quaranix.com.palmaccount.adapter.recyclerview.MainLineAdapter;
import quaranix.com.palmaccount.adapter.recyclerview.MainNewsAdapter;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.encryption.VipInfo;
import quaranix.com.palmaccount.data.newdata.returns.IndexDataRet;
import quaranix.com.palmaccount.data.returns.publicdata.RefreshHomeDataReturn;
import quaranix.com.palmaccount.data.viewdata.HomeUrlList;
import quaranix.com.palmaccount.data.viewdata.MainLine;
import quaranix.com.palmaccount.mvp.contact.publicdata.RefreshHomeDataContact;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.interfcae.LoginListener;
import quaranix.com.palmaccount.tool.interfcae.ToFragmentListener;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.pic.MyImageLoader;
import quaranix.com.palmaccount.tool.toast.Toasts;
import quaranix.com.palmaccount.ui.activity.publicui.LoginActivity;
import quaranix.com.palmaccount.ui.activity.webview.SheetsWebViewActivity;
import quaranix.com.palmaccount.ui.fragment.model.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives home-data callbacks as the MVP view and tab events from the host activity through
 * ToFragmentListener.
 */
public class MainFragment extends Fragment implements RefreshHomeDataContact.MVPView
        , ToFragmentListener {

    public static String TAG = MainFragment.class.getName();
    @BindView(R.id.rv_top_muen)
    RecyclerView rvTopMuen;//快捷菜单
    @BindView(R.id.rv_news)
    RecyclerView rvNews;//资讯
    @BindView(R.id.bb_topbanner)
    Banner topBanner;//顶部广告条


    /**
     * Cached root view, kept across onCreateView calls so the layout is inflated only once per
     * fragment instance.
     */
    private View view;
    private List<MainLine> lines;
    private MainLineAdapter adapter;
    private MainNewsAdapter adapterNews;
    private List<HomeUrlList> homeUrlLists;
    private LoginListener loginListener;
    private MainViewModel mViewModel;
    /**
     * Banner image URLs. Position i here pairs with position i in homeUrlLists.
     */
    private ArrayList<String> listPath;
    private Runnable indexShow;//首页数据（或失败时的默认广告），界面建好后填充


    public static MainFragment Instance() {
        return new MainFragment();
    }

    /**
     * 绑定布局
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reuses the kept view when the fragment view is recreated. onDestroyView detaches it from
        // its old parent so it can be attached again.
        if (view == null) {
            view = inflater.inflate(R.layout.main_fragment, container, false);
        }

        ButterKnife.bind(this, view);
        // Order matters: initView sets the adapters that initData creates, and the indexShow
        // replay needs bound widgets and a non-null view.
        initData();
        initView();
        // Replays the last indexSuccess or indexFial that arrived while view was null, or
        // re-applies the last result after the view is recreated.
        if (indexShow != null) indexShow.run();

        return view;
    }

    /**
     * 绑定ViewModel
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Each call starts with empty lists. Any earlier banner data is restored only through the
        // indexShow replay.
        homeUrlLists = new ArrayList<>();
        listPath = new ArrayList<>();
        lines = BuildData.getMainLine();
        adapter = new MainLineAdapter(getContext());
        adapter.setData(lines);
        adapterNews = new MainNewsAdapter(getContext());
        // The host activity must implement LoginListener; otherwise this cast throws
        // ClassCastException.
        loginListener = (LoginListener) getActivity();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        BarTool.fullScreen4HomePage(getActivity(), getContext(),null,false);//全屏
        //recycleView填充资讯数据
        rvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNews.setAdapter(adapterNews);
        //recycleView快捷菜单
        rvTopMuen.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvTopMuen.setAdapter(adapter);

        adapterNews.setOnItemViewClickListener(new AbstractRecyclerViewAdapter.OnItemViewClickListener() {
            @Override
            public void onViewClick(View itemView, int position) {
                // News items with an empty URL are not clickable and open nothing.
                if (!TextUtils.isEmpty(adapterNews.getItem(position).getUrl())) {
                    Intent intent = new Intent(getContext(), SheetsWebViewActivity.class);
                    intent.putExtra(BaseData.JUMP_URL, adapterNews.getItem(position).getUrl());
                    intent.putExtra(BaseData.JUMP_TYPE, "资讯");
                    startActivity(intent);
                }
            }
        });
        //菜单点击跳转对应的Activity
        adapter.setOnItemViewClickListener(new AbstractRecyclerViewAdapter.OnItemViewClickListener() {
            @Override
            public void onViewClick(View itemView, int position) {
                //ids为0、1、3的菜单需要先判断是否登陆
                if (adapter.getItem(position).getIds().equals("0")
                        || adapter.getItem(position).getIds().equals("1")
                        || adapter.getItem(position).getIds().equals("3")) {
                    // Login counts as present only when both user name and password are non-empty
                    // in UserCache.
                    if (!TextUtils.isEmpty(UserCache.getUserName())
                            && !TextUtils.isEmpty(UserCache.getPassWord())) {//登陆判断，这个数据只要缓存则表示已经登陆
                        if (!VipInfo.isVip()) {//非VIP用户点击ids为0的菜单时提示权限不足
                            // Only id "0" is blocked for non-VIP users. For example, a logged-in
                            // non-VIP tapping id "1" still reaches JumpTool.overlay.
                            if (adapter.getItem(position).getIds().equals("0")) {
                                Toasts.showShort(getContext(), "您的权限不足，请先升级会员等级");
                                return;
                            }
                        }
                        JumpTool.overlay(getContext(), adapter.getItem(position).getClazz());
                    } else {//没有登陆则跳转进登录
                        Toasts.showShort(getContext(), "请先登录");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        // Request code 1 is the one that onActivityResult checks after returning
                        // from login.
                        startActivityForResult(intent, 1);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseData.JUMP_IDS, BaseData.SC_URL);
                    JumpTool.overlay(getContext(), adapter.getItem(position).getClazz(), bundle);
                }
            }
        });


    }


    /**
     * 初始化顶部轮播广告条
     */
    private void initTopBanner() {
        // Style is set twice; the later value, 0, is the one in effect when start() runs.
        topBanner.setBannerStyle(5);
        topBanner.setImageLoader(new MyImageLoader());
        topBanner.setBannerAnimation(Transformer.Default);
        topBanner.setBannerStyle(0);
        // Each slide stays 3000 ms before auto-play moves to the next image.
        topBanner.setDelayTime(3000);
        topBanner.isAutoPlay(true);
        topBanner.setIndicatorGravity(6);
        // Uses whatever listPath holds at this moment, so both index callbacks fill listPath
        // before calling here.
        topBanner.setImages(listPath).setOnBannerListener(new mOnBannerListener()).start();
    }

    @Override
    public void showProgress(String msg) {
        MLoadingDialog.show(getActivity(), msg);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    /**
     * 获取首页信息成功
     */
    @Override
    public void indexSuccess(IndexDataRet indexData) {
        // Remembers this result so onCreateView can apply it again on a new view.
        indexShow = () -> indexSuccess(indexData);
        // Without a view the banner and list widgets are not bound, so the data waits in
        // indexShow.
        if (view == null) return;
        if (listPath == null) {
            listPath = new ArrayList<>();
        }
        if (homeUrlLists == null) {
            homeUrlLists = new ArrayList<>();
        }
        // Clearing both lists together keeps banner image positions and click targets in step.
        listPath.clear();
        homeUrlLists.clear();
        // For each banner entry, its image URL goes into listPath and a HomeUrlList carrying the
        // same image plus the click URL goes into homeUrlLists. Three banners give three entries
        // in each list.
        for (int x = 0; x < indexData.getResult().getBannerList().size(); x++) {
            listPath.add(indexData.getResult().getBannerList().get(x).getImgUrl());
            HomeUrlList homeUrlList = new HomeUrlList();
            homeUrlList.setUrl(indexData.getResult().getBannerList().get(x).getUrl());
            homeUrlList.setHome_icon(indexData.getResult().getBannerList().get(x).getImgUrl());
            homeUrlLists.add(homeUrlList);
        }
        // Rebuilds the news adapter if this arrives before initData has run.
        if (adapterNews == null) {
            adapterNews = new MainNewsAdapter(getContext());
        }
        //填充资讯
        adapterNews.setData(indexData.getResult().getArticleList());
        //加载Banner
        initTopBanner();
        Log.e("listPath",String.valueOf(listPath));
    }

    @Override
    public void indexFial() {
        // Stores the fallback too, so a later view creation shows the default banners again.
        indexShow = this::indexFial;
        if (view == null) return;
        if (listPath == null) {
            listPath = new ArrayList<>();
        }
        listPath.clear();
        // Two fixed images are used as the fallback banner. Each image's own address is also used
        // as its click URL.
        listPath.add("https://ads.example/file/ad/01.png");
        listPath.add("https://ads.example/file/ad/02.png");
        if (homeUrlLists == null) {
            homeUrlLists = new ArrayList<>();
        }
        homeUrlLists.clear();
        HomeUrlList homeUrlList = new HomeUrlList();
        homeUrlList.setUrl("https://ads.example/file/ad/01.png");
        HomeUrlList homeUrlList2 = new HomeUrlList();
        homeUrlList2.setUrl("https://ads.example/file/ad/02.png");
        homeUrlLists.add(homeUrlList);
        homeUrlLists.add(homeUrlList2);
        initTopBanner();
    }


    /**
     * 监听Banner广告点击
     */
    private class mOnBannerListener implements OnBannerListener {

        @Override
        public void OnBannerClick(int position) {
            // Position comes from the banner and indexes homeUrlLists, which has one entry per
            // image. Empty URLs are ignored.
            if (!TextUtils.isEmpty(homeUrlLists.get(position).getUrl())) {
                JumpTool.overlay(getActivity(), homeUrlLists.get(position).getUrl());
            }
        }
    }

    /**
     * 销毁当前View
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept view from its container so the next onCreateView can attach it to a
        // new parent. Android refuses to add a view that already has a parent.
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Home tab takes no action on login or refresh callbacks; the bodies here are empty.
     */
    @Override
    public void loginSuccess() {

    }

    @Override
    public void refreshSuccess(RefreshHomeDataReturn refreshData) {

    }

    @Override
    public void refreshFail(String mag) {

    }

    @Override
    public void showError(String msg) {
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @RequiresApi(api = 23)
    public void onResumes() {
    }


    /**
     * 登陆成功后回到这里
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens when the login screen returns no Intent, whatever the result code.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    // Success is judged from the credentials cached in UserCache, not from
                    // resultCode.
                    if (!TextUtils.isEmpty(UserCache.getUserName())
                            && !TextUtils.isEmpty(UserCache.getPassWord())) {
                        // Notifies the host activity so it can update the other tabs.
                        loginListener.longinSuccuss();
                        Toasts.showShort(getContext(), "登陆成功");
                    } else {
                        Toasts.showShort(getContext(), "取消登陆");
                    }
                    break;
                default:
                    break;
            }

        }
    }


}
