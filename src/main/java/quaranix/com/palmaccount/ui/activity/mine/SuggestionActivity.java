/*
 * Runs the complaint and suggestion screen: the user picks one suggestion type from a three-column
 * grid filled from local LitePal CodeList rows, types a message while a counter shows its length
 * against 200, and submits both through SuggestionPresenter. initData builds the adapter and a
 * SuggestionRequests object carrying the user's cached credentials and device details. initUi then
 * attaches that adapter and the listeners, so it depends on initData having run first. Submitting
 * writes the message and type into the same request object, and the presenter reports back through
 * the MVPView callbacks below, which show a toast and close the screen on success.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.base.AbstractRecyclerViewAdapter;
import quaranix.com.palmaccount.adapter.recyclerview.SuggestionTypeAdapter;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.litepal.CodeList;
import quaranix.com.palmaccount.data.requests.publicdata.SuggestionRequests;
import quaranix.com.palmaccount.data.returns.BaseReturn;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.publicdata.SuggestionContact;
import quaranix.com.palmaccount.mvp.presenter.publicdata.SuggestionPresenter;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.sys.SystemUtil;
import quaranix.com.palmaccount.tool.toast.Toasts;

import org.litepal.LitePal;

/**
 * 投诉建议
 */
public class SuggestionActivity extends BaseActivity implements SuggestionContact.MVPView {
    @BindView(R.id.rl_suggestion_type)
    RecyclerView rlSuggestionType;
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.et_sugges_msg)
    EditText etSuggesMsg;
    @BindView(R.id.rl_edit_p)
    RelativeLayout rlEditParent;
    @BindView(R.id.tv_edit_num)
    TextView tvEditNum;
    private SuggestionTypeAdapter adapter;
    /**
     * Id of the chosen suggestion type, sent as suggestType; it is set to the first row's id in
     * initData and replaced on every grid tap.
     */
    private String typeIds = "";
    /**
     * Request built once in initData with identity and device fields; each submit only overwrites
     * content and suggestType on it.
     */
    private SuggestionRequests data;
    private SuggestionPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_suggestion);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);

        BarTool.fullScreen(this, this, headerLayout, true);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initUi() {
        tvTitle.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.sugges_name));

        // adapter is created in initData; if this ran before it, adapter would be null here and
        // the listener call below would throw.
        rlSuggestionType.setAdapter(adapter);

        adapter.setOnItemViewClickListener(new AbstractRecyclerViewAdapter.OnItemViewClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onViewClick(View view, int position) {
                // Marks the tapped cell and records its id as the type to submit, then redraws
                // every cell so the previously selected cell is redrawn too, not only the tapped
                // one.
                adapter.isSelec(position);
                typeIds = adapter.getIds(position);
                adapter.notifyDataSetChanged();
            }
        });

        tvEditNum.setText("0/200");
        etSuggesMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Counts the characters of the whole text after each edit, so a 15-character
                // message shows 15/200.
                tvEditNum.setText(s.toString().length() + "/200");
            }
        });
    }

    @Override
    protected void initData() {
        adapter = new SuggestionTypeAdapter(this);
        rlSuggestionType.setLayoutManager(new GridLayoutManager(this, 3));
        // Suggestion types are the CodeList rows whose parentid column equals "018"; their order
        // in list decides which one is preselected below.
        List<CodeList> list = LitePal.where("parentid = ?", "018").find(CodeList.class);
        adapter.setData(list);
        // Preselects the first type, so a submit without any tap still sends a type id.
        typeIds = adapter.getIds(0);

        data = new SuggestionRequests();
        data.setAccess_uid(UserCache.getAccessUid());
        data.setClient_id(UserCache.getClientId());
        data.setImei(SystemUtil.getIMEI(this));
        data.setOs(SystemUtil.getOs());
        data.setPm(SystemUtil.getDeviceBrand());
        data.setAccess_token(UserCache.getNewToken());
        data.setVersion(String.valueOf(SystemUtil.getVersionCode(this)));
    }

    @OnClick({R.id.bt_submit, R.id.iv_back})
    void OnClick(View v) {
        switch (v.getId()) {
            case R.id.bt_submit:
                // A new presenter is made on each submit.
                presenter = new SuggestionPresenter(this, this);

                data.setContent(etSuggesMsg.getText().toString());
                data.setSuggestType(typeIds);

                presenter.suggestion(data);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_edit_p:
                etSuggesMsg.setEnabled(true);
                etSuggesMsg.setFocusable(true);
                break;
        }
    }

    /**
     * Called with the server reply; shows its resp_msg and closes the screen, while the failure
     * callbacks below only show a toast and keep the typed text for another try.
     */
    @Override
    public void suggestionSuccess(BaseReturn body) {
        Toasts.showShort(this, body.getResp_msg());
        finish();
    }

    @Override
    public void suggestionFail(String msg) {
        Toasts.showShort(this, msg);
    }

    @Override
    public void showProgress(String content) {
        MLoadingDialog.show(this, content);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void showError(String errorMsg) {
        Toasts.showShort(this, errorMsg);
    }
}
