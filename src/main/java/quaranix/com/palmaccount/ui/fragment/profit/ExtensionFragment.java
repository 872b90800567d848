/*
 * Shows membership records in a vertical RecyclerView through MembershipInterestsAdapter.
 * onCreateView inflates the layout once, keeps it in a field, binds views and builds the adapter,
 * then attaches the adapter. Data arrives through the InvoiceInterface callbacks, and only
 * vipsuccess fills the list here. onDestroyView detaches the kept view so the next onCreateView
 * can return it again.
 */
package quaranix.com.palmaccount.ui.fragment.profit;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.recyclerview.MembershipInterestsAdapter;
import quaranix.com.palmaccount.data.newdata.returns.UserBillinvoiceRet;
import quaranix.com.palmaccount.tool.interfcae.InvoiceInterface;
import quaranix.com.palmaccount.tool.toast.Toasts;
import quaranix.com.palmaccount.ui.fragment.model.ExtensionViewModel;

public class ExtensionFragment extends Fragment  implements InvoiceInterface{

    private ExtensionViewModel mViewModel;
    private MembershipInterestsAdapter adapter;
    /**
     * Holds the inflated layout across view destruction, so the same View object is returned each
     * time the fragment's view is recreated.
     */
    private View view;

    public static ExtensionFragment newInstance() {
        return new ExtensionFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation happens only on the first call; later calls reuse the stored view rather than
        // inflating a new one.
        if (view == null) {
            view = inflater.inflate(R.layout.extension_fragment, container, false);
        }
        ButterKnife.bind(this, view);
        // initData must run before initView, because initView attaches the adapter field. Each
        // call creates a new adapter, so rows set on an earlier one are not carried over.
        initData();
        initView();
        return view;
    }

    @BindView(R.id.rv_line)
    RecyclerView rvLine;

    private void initView() {
        rvLine.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLine.setAdapter(adapter);
    }

    private void initData() {
        adapter = new MembershipInterestsAdapter(getContext());

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment, so the same instance comes back for this
        // fragment across configuration changes.
        mViewModel = ViewModelProviders.of(this).get(ExtensionViewModel.class);

    }

    @Override
    public void invoicesuccess(UserBillinvoiceRet ret) {

    }

    /**
     * Fills the list only when the result holds at least one record. For an empty list it shows a
     * short toast meaning no data instead, and the adapter is left unchanged.
     */
    @Override
    public void vipsuccess(UserBillinvoiceRet ret) {
        if (ret.getResult().getRecords().size() > 0) {
            adapter.setData(ret.getResult().getRecords());
        } else {
            Toasts.showShort(getContext(),"暂无数据");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The stored view is removed from its old parent because Android throws when a view that
        // already has a parent is added to another container, which happens when onCreateView
        // returns it again.
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);

        }
    }

}
