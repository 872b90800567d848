/*
 * Runs the "mine" tab: shows the cached user's company, contact, phone, referral codes and VIP
 * level, and routes taps to account screens. The layout is inflated once and kept, as in the home
 * tab. reUi reads UserMsg from UserCache every time it runs. A null UserMsg means no login: the
 * name row then says "请先登录" and the other profile rows are hidden. reUi runs on view creation, on
 * being shown again, on loginSuccess and on onResumes, so the tab follows login changes made
 * elsewhere. Actions that need an account check the cached user name and password and open the
 * login screen for a result with request code 1.
 */
package quaranix.com.palmaccount.ui.fragment.homepage;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.encryption.VipInfo;
import quaranix.com.palmaccount.data.newdata.returns.IndexDataRet;
import quaranix.com.palmaccount.data.returns.publicdata.LoginReturn;
import quaranix.com.palmaccount.data.viewdata.UserMsg;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.interfcae.LoginListener;
import quaranix.com.palmaccount.tool.interfcae.ToFragmentListener;
import quaranix.com.palmaccount.tool.sys.PhoneUtils;
import quaranix.com.palmaccount.tool.toast.Toasts;
import quaranix.com.palmaccount.ui.activity.mine.AboutUsActivity;
import quaranix.com.palmaccount.ui.activity.mine.BuyVipActivity;
import quaranix.com.palmaccount.ui.activity.mine.EnterpriseInformationActivity;
import quaranix.com.palmaccount.ui.activity.mine.HelpCenterActivity;
import quaranix.com.palmaccount.ui.activity.mine.MembershipInterestsActivity;
import quaranix.com.palmaccount.ui.activity.mine.MessageHintActivity;
import quaranix.com.palmaccount.ui.activity.mine.SettingActivity;
import quaranix.com.palmaccount.ui.activity.publicui.LoginActivity;
import quaranix.com.palmaccount.ui.fragment.model.MineViewModel;

public class MineFragment extends Fragment implements ToFragmentListener {

    public static String TAG = MineFragment.class.getName();
    @BindView(R.id.tv_mine_line_in)
    TextView tvMineLineIn;
    @BindView(R.id.tv_mine_line_vip)
    TextView tvMineLineVip;
    @BindView(R.id.tv_mine_line_msg)
    TextView tvMineLineMsg;
    @BindView(R.id.tv_mine_line_setting)
    TextView tvMineLineSetting;
    @BindView(R.id.tv_mine_line_about)
    TextView tvMineLineAdout;
    @BindView(R.id.tv_mine_line_phone)
    TextView tvMineLinePhone;
    @BindView(R.id.tv_mine_line_help)
    TextView tvMineLineHelp;
    @BindView(R.id.tv_name)
    TextView tvName;//公司名称
    @BindView(R.id.tv_user_name)
    TextView tvuserName;//联系人
    @BindView(R.id.tv_phone)
    TextView tvphone;//用户电话
    @BindView(R.id.iv_red_tip)
    ImageView ivRedTip;
    @BindView(R.id.rl_msgtip)
    RelativeLayout rlMsgTip;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_private_code)
    TextView tvPrivataCode;
    @BindView(R.id.cl_private_code)
    ConstraintLayout clPrivateCode;
    @BindView(R.id.tv_copy)
    TextView tvCopy;

    @BindView(R.id.tv_vip_lv)
    TextView tvViplv;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;


    /**
     * Cached root view, reused across onCreateView calls and detached from its parent in
     * onDestroyView.
     */
    private View view;
    private LoginReturn logindata;
    private String corpName;
    private String corpRepresentative;
    private String taxScale;
    private LoginListener loginListener;
    private MineViewModel mViewModel;
    /**
     * Null means no user is cached. reUi then shows the logged-out layout.
     */
    @Nullable
    private UserMsg userMsg;


    public static MineFragment Instance() {
        return new MineFragment();
    }


    @RequiresApi(api = 23)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            // Inflated only on the first call; later calls return the same view after rebinding.
            view = inflater.inflate(R.layout.mine_fragment, container, false);
        }

        ButterKnife.bind(this, view);
        // initData loads userMsg before initView, whose reUi reloads it from the cache anyway.
        initData();
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scopes MineViewModel to this fragment's lifecycle.
        mViewModel = ViewModelProviders.of(this).get(MineViewModel.class);
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = 23)
    private void initView() {

        BarTool.fullScreen4HomePage(getActivity(), getContext(),null,false);
        // Applies the full-screen bar handling to the message-tip row (rlMsgTip) in particular.
        BarTool.fullScreen(getActivity(), getContext(), rlMsgTip, true);
        reUi();
    }

    private void initData() {
        // Takes the user message from UserCache as soon as the view is created.
        userMsg = UserCache.getUserMsg();
    }

    private void  initTips(){
        if (loginListener!=null){
            loginListener = (LoginListener) getActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initTips();
    }

    /**
     * One handler covers every listed view. An id with no matching case falls through to default
     * and does nothing.
     */
    @OnClick({R.id.tv_mine_line_in, R.id.tv_mine_line_vip, R.id.tv_mine_line_msg,
            R.id.tv_mine_line_setting, R.id.tv_mine_line_about, R.id.tv_name,
            R.id.tv_mine_line_phone, R.id.tv_mine_line_help,
            R.id.textView, R.id.tv_copy, R.id.iv_msg, R.id.ivr_headportrait
    })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_msg:
                JumpTool.overlay(getContext(), MessageHintActivity.class);
                break;
            case R.id.textView:
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // textView is GONE while no user is cached, so this copy is reached only after
                // reUi has found a non-null userMsg.
                ClipData mClipData = ClipData.newPlainText("", userMsg.getSpreadCode());
                cm.setPrimaryClip(mClipData);
                Toasts.showShort(getContext(), "推荐码复制成功！");
                break;
            case R.id.tv_copy:
                ClipboardManager cp = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the private code under an empty clip label, like the spread-code copy
                // above.
                ClipData msClipData = ClipData.newPlainText("", userMsg.getPrivateCode());
                cp.setPrimaryClip(msClipData);
                Toasts.showShort(getContext(), "专属推荐码复制成功！");
                break;
            case R.id.tv_mine_line_in://会员权益
                // Same login test as the home tab: both cached user name and password must be
                // non-empty.
                if (!TextUtils.isEmpty(UserCache.getUserName())
                        && !TextUtils.isEmpty(UserCache.getPassWord())) {
                    JumpTool.overlay(getContext(), MembershipInterestsActivity.class);
                } else {
                    Toasts.showShort(getContext(), "请先登录");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    // Request code 1 leads into onActivityResult, which then notifies the host
                    // activity.
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.tv_mine_line_vip://购买会员
                if (!TextUtils.isEmpty(UserCache.getUserName())
                        && !TextUtils.isEmpty(UserCache.getPassWord())) {
                    JumpTool.overlay(getContext(), BuyVipActivity.class);
                } else {
                    Toasts.showShort(getContext(), "请先登录");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.tv_mine_line_msg://企业信息
                JumpTool.overlay(getContext(), EnterpriseInformationActivity.class);
                break;
            case R.id.tv_mine_line_setting://设置
                JumpTool.overlay(getContext(), SettingActivity.class);
                break;
            case R.id.tv_mine_line_about://关于我们
                JumpTool.overlay(getActivity(), AboutUsActivity.class);
                break;
            case R.id.tv_name:
                // The text "请先登录" is set only by the logged-out branch of reUi, so this opens
                // login only for a user who is not logged in. It is a plain launch, so
                // onActivityResult is not called.
                if ("请先登录".equals(tvName.getText().toString())) {
                    JumpTool.overlay(getContext(), LoginActivity.class);
                }
                break;
            case R.id.tv_mine_line_phone://客户电话
                // Calls the fixed customer-service number through PhoneUtils.
                PhoneUtils.callPhone("4000000000", getContext());
                break;
            case R.id.tv_mine_line_help:
                JumpTool.overlay(getContext(), HelpCenterActivity.class);
                break;
            default:
                break;
        }

    }

    @RequiresApi(api = 23)
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab becomes visible again, its profile data is re-read. This covers logins made
        // from other tabs.
        if (!hidden) {
            if (view != null) {
                reUi();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = 23)
    private void reUi() {
        // Re-reads the cache every time instead of trusting the field, so a login or logout made
        // elsewhere shows up here.
        userMsg = UserCache.getUserMsg();
        if (userMsg!=null){
            VipInfo.setTextType(tvName,"",userMsg.getCorpName(),"");
            VipInfo.setTextType(tvuserName,"联系人：",userMsg.getContact(),"");
            VipInfo.setTextType(tvphone,"电话：",userMsg.getCellphone(),"");
            // The trailing spaces and "复制" turn this row into the copy button that onClick handles
            // for R.id.textView.
            VipInfo.setTextType(textView,"推荐码：", userMsg.getSpreadCode(),"        复制");
            VipInfo.setLayoutType(clPrivateCode,tvPrivataCode,userMsg.getPrivateCode());
            // Badge text and background both come from VipInfo, keyed by the user's level.
            tvViplv.setText(VipInfo.text(userMsg.getUserLevel()));
            tvViplv.setBackground(getContext().getDrawable(VipInfo.backgroundColor(userMsg.getUserLevel())));
        }else {
            // Logged-out state: only the name row stays visible, and it acts as the login entry
            // point.
            tvName.setText("请先登录");
            tvuserName.setVisibility(View.GONE);
            tvphone.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            clPrivateCode.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept view so the next onCreateView can add it to a new container.
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * 登陆成功跳转
     */
    @RequiresApi(api = 23)
    @Override
    public void loginSuccess() {
        // Login may be reported while the fragment has no view; the refresh is then skipped and
        // happens later in onCreateView.
        if (view != null) {
            reUi();
        }
    }

    @RequiresApi(api = 23)
    @Override
    public void onResumes() {
        // Same guard as loginSuccess: refresh only when the kept view exists.
        if (view != null) {
            reUi();
        }
    }


    /**
     * 登陆成功后回到这里
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty return with no Intent is ignored, whatever the result code.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    if (!TextUtils.isEmpty(UserCache.getUserName())
                            && !TextUtils.isEmpty(UserCache.getPassWord())) {
                        // Fetches the listener from the host activity on first use; the activity
                        // must implement LoginListener.
                        if (loginListener==null){
                            loginListener = (LoginListener) getActivity();
                        }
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

    /**
     * Home-page data is not used in this tab, so both index callbacks are empty.
     */
    @Override
    public void indexFial() {

    }

    @Override
    public void indexSuccess(IndexDataRet indexData) {

    }

}
