/*
 * Lists the signed-in user's stored push messages and lets them be marked read, one at a time or
 * all at once. initData loads the PushData rows for UserCache's user name, and initUi builds the
 * list from them, so msgContent must be loaded before initUi reads its size. Tapping a row writes
 * isread "0" for rows with that push time and opens LabDetailsActivity on it. The reStar flag then
 * makes onResume reload the list from the database when the user comes back.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.content.ContentValues;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.base.AbstractRecyclerViewAdapter;
import quaranix.com.palmaccount.adapter.recyclerview.HintMsgAdapter;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.data.litepal.PushData;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.view.ReplaceViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MessageHintActivity extends BaseActivity {
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.iv_back)
    TextView back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_setting)
    TextView setting;
    @BindView(R.id.rl_hintmsg)
    RecyclerView hintmsg;//消息列表

    private HintMsgAdapter msgAdapter;
    private List<PushData> msgContent;
    private ReplaceViewHelper mReplaceViewHelper;
    /**
     * Set by the first row tap. From then on every onResume reloads, so a message read in the
     * detail screen shows its new state.
     */
    private boolean reStar = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_hint);

    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this, this, headerLayout, true);
    }

    @Override
    protected void initUi() {
        title.setVisibility(View.VISIBLE);
        title.setText("我的消息");
        setting.setVisibility(View.VISIBLE);
        setting.setText("一键已读");
        back.setVisibility(View.VISIBLE);


        hintmsg.setLayoutManager(new LinearLayoutManager(this));
        //适配器
        msgAdapter = new HintMsgAdapter(this);
        msgAdapter.setData(msgContent);
        hintmsg.setAdapter(msgAdapter);

        // With no rows, the list is swapped for the empty-message layout; this check runs only
        // here, during setup.
        if (msgContent.size() == 0) {
            mReplaceViewHelper = new ReplaceViewHelper(this);
            mReplaceViewHelper.toReplaceView(hintmsg, R.layout.include_no_msg_layout);
        }
        msgAdapter.setOnItemViewClickListener(new AbstractRecyclerViewAdapter.OnItemViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {

                // The push time serves as the row key. It selects which rows get isread "0" and is
                // handed to the detail screen as its id, so rows that share a push time are all
                // marked together.
                String push_Time = msgAdapter.getPush_Time(position);
                ContentValues value = new ContentValues();
                value.put("isread", "0");
                LitePal.updateAll(PushData.class, value, "push_time = ?", push_Time);

                Bundle mBundle = new Bundle();
                mBundle.putString(BaseData.JUMP_IDS, push_Time);
                mBundle.putString(BaseData.JUMP_TYPE, BaseData.JUMP_TYPE_MSG);
                reStar = true;
                JumpTool.overlay(MessageHintActivity.this, LabDetailsActivity.class, mBundle);
            }
        });

    }

    @Override
    protected void initData() {

        // This empty list is replaced at once by the query result on the next line.
        msgContent = new ArrayList<>();
        msgContent = LitePal.where("user = ?", UserCache.getUserName()).find(PushData.class);
    }


    @OnClick({R.id.iv_back, R.id.tv_setting})
    void onClick(View view) {
        switch (view.getId()) {
            //返回键
            case R.id.iv_back:
                finish();
                break;
            //一键已读
            case R.id.tv_setting:
                ContentValues value = new ContentValues();
                value.put("isread", "0");
                // Only the current user's rows, the same ones the reload below shows.
                LitePal.updateAll(PushData.class, value, "user = ?", UserCache.getUserName());
                // Reloads after the write so the list reflects the new isread values.
                reData();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (reStar) {
            reData();
        }

    }


    private void reData() {
        msgContent = LitePal.where("user = ?", UserCache.getUserName()).find(PushData.class);
        msgAdapter.setData(msgContent);
        // Setting the adapter again makes the RecyclerView rebind every row from the new list
        // instead of keeping its old views.
        hintmsg.setAdapter(msgAdapter);
        hintmsg.requestLayout();
    }
}
