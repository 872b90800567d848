/*
 * Shows the lab entry list, fetched page by page through LaboratoryPresenter, with results
 * delivered to Success or Fail. initData creates the adapter, an empty aReturn and a request
 * carrying cached credentials and device details, then asks for page 1. When the scroll listener
 * sees the list come to rest, getMoreData reuses that request for later pages. Non-empty pages
 * fill aReturn and the adapter and set maxPage; an empty page swaps the list area for a no-more
 * layout, and a failure swaps it for the no-network layout. Tapping an item opens
 * LabDetailsActivity with the entry id and the lab jump type.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.base.AbstractRecyclerViewAdapter;
import quaranix.com.palmaccount.adapter.recyclerview.LaboratoryAdapter;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.requests.publicdata.LaboratoryRequests;
import quaranix.com.palmaccount.data.returns.publicdata.LaboratoryReturn;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.publicdata.LaboratoryContact;
import quaranix.com.palmaccount.mvp.presenter.publicdata.LaboratoryPresenter;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.sys.SystemUtil;
import quaranix.com.palmaccount.tool.view.ReplaceViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 实验室
 */

public class LabActivity extends BaseActivity implements LaboratoryContact.MVPView {

    @BindView(R.id.iv_back)
    TextView back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_setting)
    TextView setting;
    @BindView(R.id.rl_lab)
    RecyclerView rlLab;
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private LaboratoryAdapter adapter;
    /**
     * Created once in initData. getMoreData changes only its page, so the other fields set in
     * initData go out with every later request.
     */
    private LaboratoryRequests labdata;
    //分页
    private int nowPage = 1;
    /**
     * maxPage stays 0 until a non-empty response arrives, so no further page is requested before
     * then. nowPage is the page counter: the last page merged into aReturn.
     */
    private int maxPage = 0;
    /**
     * Page last requested by getMoreData, 0 before any; while it is above nowPage, the scroll
     * listener sends nothing.
     */
    private int nextPage = 0;
    @BindView(R.id.ll_scr)
    LinearLayout llScr;
    /**
     * Rows shown so far, in order; item taps look up ids here by adapter position.
     */
    private List<LaboratoryReturn.RespDataBean> aReturn;
    private ReplaceViewHelper mReplaceViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this, this, headerLayout, true);
    }

    @Override
    protected void initUi() {
        title.setVisibility(View.VISIBLE);
        title.setText(this.getString(R.string.lab_name));
        back.setVisibility(View.VISIBLE);
        rlLab.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //滑动的时候判断
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With maxPage 3 and nowPage 1, the first idle asks for page 2 and sets
                    // nextPage to 2. Later idles do nothing until page 2 lands. Either way, the
                    // adapter is refreshed on every idle.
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

    @Override
    protected void initData() {
        // Starts empty so aReturn is not null before the first response, though page 1 then
        // replaces it with the response's list.
        aReturn = new ArrayList<>();
        adapter = new LaboratoryAdapter(this);
        // Attached here, before the first request, so the list has an adapter while page 1 loads.
        rlLab.setLayoutManager(new LinearLayoutManager(this));
        rlLab.setAdapter(adapter);
        labdata = new LaboratoryRequests();
        labdata.setAccess_uid(UserCache.getAccessUid());
        labdata.setClient_id(UserCache.getClientId());
        labdata.setImei(SystemUtil.getIMEI(this));
        labdata.setOs(SystemUtil.getOs());
        labdata.setPage(nowPage);
        labdata.setLimit(BaseData.PAGE_LIMIT);
        labdata.setPm(SystemUtil.getDeviceBrand());
        labdata.setVersion(String.valueOf(SystemUtil.getVersionCode(this)));
        labdata.setAccess_token(UserCache.getNewToken());
        // First fetch, for page nowPage (1).
        LaboratoryPresenter laboratoryPresenter = new LaboratoryPresenter(this, this);
        laboratoryPresenter.laboratory(labdata);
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
    public void Success(LaboratoryReturn data) {
        // An empty page, whatever its number, replaces the whole list area with the no-more
        // layout. maxPage, nowPage and aReturn keep their previous values.
        int size = data.getResp_data().size();
        if (size == 0) {
            mReplaceViewHelper.toReplaceView(llScr, R.layout.include_no_more_layout);
        } else {
            maxPage = data.getMaxPage();
            // Page 1 replaces the list; later pages are appended and move nowPage forward. With
            // maxPage 2, page 2 arriving sets nowPage to 2 and hides the tip.
            if (data.getCurrPage() == 1) {
                aReturn = data.getResp_data();
                adapter.setData(data.getResp_data());
            } else {
                aReturn.addAll(data.getResp_data());
                adapter.setData(aReturn);
                adapter.notifyDataSetChanged();
                nowPage++;
            }
            if (nowPage < maxPage) {
                tvTip.setVisibility(View.VISIBLE);
            }else {
                tvTip.setVisibility(View.GONE);
            }
            // Re-attaching the adapter makes the RecyclerView rebuild its rows from the current
            // data.
            rlLab.setAdapter(adapter);
            rlLab.requestLayout();
            // Registered again on every non-empty response. The position indexes aReturn, so this
            // relies on the adapter showing aReturn's rows in the same order.
            adapter.setOnItemViewClickListener(new AbstractRecyclerViewAdapter.OnItemViewClickListener() {

                @Override
                public void onViewClick(View view, int position) {
                    String ids = aReturn.get(position).getId();
                    Bundle bundle = new Bundle();
                    bundle.putString(BaseData.JUMP_IDS, ids);
                    bundle.putString(BaseData.JUMP_TYPE,BaseData.JUMP_TYPE_LAB);
                    JumpTool.overlay(LabActivity.this, LabDetailsActivity.class, bundle);
                }

            });
        }
    }

    /***
     * 失败
     *
     * @param message
     */
    @Override
    public void Fail(String message) {
        // Replaces llScr, which holds the list, with the no-network layout. The paging counters
        // keep their values, so after a failed later page nextPage stays above nowPage and no
        // further page is requested.
        mReplaceViewHelper.toReplaceView(llScr, R.layout.include_no_net_layout);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showError(String msg) {

    }


    /**
     * Asks for nowPage + 1 using the shared request object. nowPage moves only when that page
     * arrives; until then nextPage is above it and the scroll listener asks for nothing more.
     */
    public void getMoreData() {
        nextPage = nowPage + 1;
        labdata.setPage(nextPage);
        LaboratoryPresenter laboratoryPresenter = new LaboratoryPresenter(this, this);
        laboratoryPresenter.laboratory(labdata);
    }


    //点击事件
    @OnClick({R.id.iv_back})
    void onClick(View view) {
        // Only the back view is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_back://退出
                finish();
                break;
        }

    }

}
