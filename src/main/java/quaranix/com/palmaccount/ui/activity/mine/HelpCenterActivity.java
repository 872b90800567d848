/*
 * Shows the help-center article list, fetched one page at a time through HelpCenterPresenter,
 * which reports back through Success or Fail. initData builds one request object with the cached
 * user credentials and device details, then sends page 1. The scroll listener reuses that same
 * object to ask for later pages when the list comes to rest. Success merges each page into aReturn
 * and the adapter, and aReturn also serves item taps, which open LabDetailsActivity with the help
 * jump type. A failure swaps the scroll area for the no-network layout.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.base.AbstractRecyclerViewAdapter;
import quaranix.com.palmaccount.adapter.recyclerview.HelpCenterAdapter;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.requests.publicdata.HelpCenterRequests;
import quaranix.com.palmaccount.data.returns.publicdata.HelpCenterReturn;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.publicdata.HelpCenterContact;
import quaranix.com.palmaccount.mvp.presenter.publicdata.HelpCenterPresenter;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.sys.SystemUtil;
import quaranix.com.palmaccount.tool.view.ReplaceViewHelper;

import java.util.List;

/**
 * 帮助中心
 */

public class HelpCenterActivity extends BaseActivity implements HelpCenterContact.MVPView {

    @BindView(R.id.iv_back)
    TextView back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_setting)
    TextView setting;
    @BindView(R.id.tv_help_sugges)
    TextView tvHelpSugges;
    @BindView(R.id.rl_help)
    RecyclerView help;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.ns_scr)
    NestedScrollView nsSrc;

    /**
     * Swaps a view for another layout; in this class it is used only in Fail, to show the
     * no-network screen.
     */
    private ReplaceViewHelper mReplaceViewHelper;
    private HelpCenterAdapter adapter;
    /**
     * Built once in initData and kept, so getMoreData changes only its page before resending; the
     * credentials and device fields set there carry over to every later request.
     */
    private HelpCenterRequests requestsdata;
    //分页
    private int maxPage = 0;
    /**
     * nowPage is the last page merged into aReturn. It advances only when a page above 1 arrives;
     * until then nextPage is above it and no further request goes out.
     */
    private int nowPage = 1;
    /**
     * Page last asked for by getMoreData, 0 before any. The scroll listener asks again only once
     * nowPage has caught up to it, so at most one page request is outstanding at a time.
     */
    private int nextPage = 0;

    /**
     * Rows merged so far, in display order. Item taps read ids from it by position, so it has to
     * hold the same rows, in the same order, as the adapter.
     */
    private List<HelpCenterReturn.RespDataBean> aReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this, this, headerLayout, true);
    }

    @Override
    protected void initUi() {
        title.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.mine_line_help));
        back.setVisibility(View.VISIBLE);
        help.setLayoutManager(new LinearLayoutManager(this));
        help.setAdapter(adapter);
        help.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //滑动的时候判断
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example with maxPage 3: the first idle sets nextPage to 2 and asks for page
                    // 2. Further idles do nothing until page 2 arrives and nowPage becomes 2, then
                    // page 3 is asked for. After that nowPage equals maxPage and this test stays
                    // false.
                    if (nowPage < maxPage && nextPage <= nowPage) {
                        getMoreData();
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void getMoreData() {
        // The page sent is nextPage, and nowPage is left alone until Success, which keeps the
        // scroll listener from sending the same page twice.
        nextPage = nowPage + 1;
        requestsdata.setPage(nextPage);
        // A new presenter is made per request; its results still come back to this activity's
        // Success or Fail.
        HelpCenterPresenter helpCenterPresenter = new HelpCenterPresenter(this, this);
        helpCenterPresenter.help(requestsdata);
    }

    @Override
    protected void initData() {
        adapter = new HelpCenterAdapter(this);
        requestsdata = new HelpCenterRequests();
        requestsdata.setAccess_uid(UserCache.getAccessUid());
        requestsdata.setClient_id(UserCache.getClientId());
        requestsdata.setImei(SystemUtil.getIMEI(this));
        requestsdata.setOs("android");
        requestsdata.setLimit(BaseData.PAGE_LIMIT);
        requestsdata.setPm(SystemUtil.getDeviceBrand());
        requestsdata.setVersion(String.valueOf(SystemUtil.getVersionCode(this)));
        // nowPage is 1 here, so the first response takes the replace branch in Success.
        requestsdata.setPage(nowPage);
        requestsdata.setAccess_token(UserCache.getNewToken());
        HelpCenterPresenter helpCenterPresenter = new HelpCenterPresenter(this, this);
        helpCenterPresenter.help(requestsdata);
        mReplaceViewHelper = new ReplaceViewHelper(this);
    }

    @Override
    public void showProgress(String msg) {
        MLoadingDialog.show(this, msg);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void Success(HelpCenterReturn data) {
        // maxPage is refreshed from every response, so the server's current page count decides
        // whether more pages are requested.
        maxPage = data.getMaxPage();
        // Page 1 replaces the list. Any other page is appended and advances nowPage, which lets
        // the scroll listener ask for the next one.
        if (data.getCurrPage() == 1) {
            aReturn = data.getResp_data();
            adapter.setData(data.getResp_data());

        } else {
            aReturn.addAll(data.getResp_data());
            adapter.setData(aReturn);
            adapter.notifyDataSetChanged();
            nowPage++;
        }
        // The tip stays visible while pages remain, e.g. nowPage 1 of maxPage 3, and is hidden
        // once nowPage reaches 3.
        if (nowPage < maxPage) {
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.GONE);
        }
        help.requestLayout();
        // Set again on each response. The position maps into aReturn, and the id found there goes
        // to LabDetailsActivity together with the help jump type.
        adapter.setOnItemViewClickListener(new AbstractRecyclerViewAdapter.OnItemViewClickListener() {

            @Override
            public void onViewClick(View view, int position) {
                String ids = aReturn.get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString(BaseData.JUMP_IDS, ids);
                bundle.putString(BaseData.JUMP_TYPE, BaseData.JUMP_TYPE_HELP);
                JumpTool.overlay(HelpCenterActivity.this, LabDetailsActivity.class, bundle);
            }

        });

    }


    @Override
    public void Fail(String message) {
        // After a failed later page, nextPage stays above nowPage, so the scroll listener sends no
        // further requests.
        mReplaceViewHelper.toReplaceView(nsSrc,R.layout.include_no_net_layout);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    //点击事件
    @OnClick({R.id.tv_help_sugges, R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_help_sugges://意见反馈
                JumpTool.overlay(this, SuggestionActivity.class);
                break;
            case R.id.iv_back://退出
                finish();
                break;
        }
    }

    @Override
    public void showError(String msg) {

    }
}
