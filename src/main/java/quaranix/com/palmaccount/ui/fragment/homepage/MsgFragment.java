/*
 * Shows a page with a header bar, a visible title and a web view, inflating its layout once and
 * reusing it when the view is recreated. When the view is created, the hosting activity is taken
 * as a LoginListener. A result for request code 1 reports a login to that listener when
 * credentials are cached. The view model is obtained after the activity is created.
 */
package quaranix.com.palmaccount.ui.fragment.homepage;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.newdata.returns.IndexDataRet;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.interfcae.LoginListener;
import quaranix.com.palmaccount.tool.interfcae.ToFragmentListener;
import quaranix.com.palmaccount.tool.toast.Toasts;
import quaranix.com.palmaccount.ui.fragment.model.MsgViewModel;

public class MsgFragment extends Fragment implements ToFragmentListener {

    public static String TAG = "quaranix.com.palmaccount.ui.fragment.homepage.MsgFragment";
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.wv_show)
    WebView wvShow;
    /**
     * Cached inflated root, kept across onCreateView calls so the same layout is returned instead
     * of being inflated again.
     */
    private View view;
    private MsgViewModel mViewModel;
    private LoginListener loginListener;

    public static MsgFragment newInstance() {
        return new MsgFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Only the first call inflates; later calls reuse the cached view, which onDestroyView
        // detached from its old parent.
        if (view == null){
            view = inflater.inflate(R.layout.msg_fragment, container, false);
        }
        // Binding runs on every call, including reuse, so the annotated fields always point at the
        // cached view's children.
        ButterKnife.bind(this,view);
        initData();
        initView();

        return view;
    }

    private void initView() {

        BarTool.fullScreen(getActivity(),getContext(),headerLayout,true);

        title.setVisibility(View.VISIBLE);
        title.setText("益税宝");
    }

    private void initData() {
        // The hosting activity must implement LoginListener; otherwise this cast throws
        // ClassCastException during onCreateView.
        loginListener = (LoginListener) getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same MsgViewModel instance is returned until the
        // fragment is finally destroyed.
        mViewModel = ViewModelProviders.of(this).get(MsgViewModel.class);
    }

    @Override
    public void indexSuccess(IndexDataRet ret) {

    }

    @Override
    public void indexFial() {

    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void onResumes() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the cached view from its container lets the next onCreateView add it again,
        // because a view that still has a parent cannot be added to another.
        if (view != null){
            ((ViewGroup)view.getParent()).removeView(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent ends here, so no toast is shown even for request code 1.
        if (data == null){
            return;
        }
        if (requestCode == 1){
            // Success is decided from cached credentials, not from resultCode: both the user name
            // and the password must be non-empty for the listener to be told and the first toast
            // to show.
            if (!TextUtils.isEmpty(UserCache.getUserName()) && !TextUtils.isEmpty(UserCache.getPassWord())){
                loginListener.longinSuccuss();
                Toasts.showShort(getContext(),"登陆成功");
            }else {
                Toasts.showShort(getContext(),"取消登陆");
            }
        }
    }
}
