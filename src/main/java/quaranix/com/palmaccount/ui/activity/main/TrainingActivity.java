package quaranix.com.palmaccount.ui.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.viewdata.AccountingTraining;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;

import java.util.List;

/**
 * 会计继续教育：BuildData.getTraining() 的四个入口，可用的显示可用图并可点击进入。
 */
public class TrainingActivity extends BaseActivity {
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_training)
    LinearLayout llTraining;

    private List<AccountingTraining> trainings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this, this, headerLayout, true);
    }

    @Override
    protected void initUi() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("会计继续教育");
        for (final AccountingTraining training : trainings) {
            View item = LayoutInflater.from(this).inflate(R.layout.item_training, llTraining, false);
            ((ImageView) item.findViewById(R.id.iv_training))
                    .setImageResource(training.isIsused() ? training.getUsedimg() : training.getUnusedimg());
            ((TextView) item.findViewById(R.id.tv_training_name)).setText(training.getName());
            // 只有可用的入口可以点击
            if (training.isIsused()) {
                item.setOnClickListener(v -> JumpTool.overlay(this, training.getClazz()));
            }
            llTraining.addView(item);
        }
    }

    @Override
    protected void initData() {
        trainings = BuildData.getTraining();
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
