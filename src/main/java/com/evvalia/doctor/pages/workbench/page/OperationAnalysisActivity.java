/*
 * Shows the doctor's operation-analysis page: a greeting, stage and reward icons, a title and
 * subtitle, and a list of stage content. initView styles the bar, writes the greeting from the
 * stored doctor name and attaches an empty list adapter. initData makes one request, and its
 * success handler fills the icons, texts and list. The stage value decides the bottom area. Stages
 * 1 to 3 show a button with stage-specific text that opens IncreaseTrafficActivity, and any other
 * stage hides the button and shows the excellent layout instead.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.evvalia.api.bean.doctor.workbench.TaskAnalysisBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.adapter.OperationAnalysisAdapter;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import org.jetbrains.annotations.NotNull;

public class OperationAnalysisActivity extends BaseActivity {

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.iv_stage)
    ImageView ivStage;
    @BindView(R.id.tv_hello)
    TextView tvHello;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.stv_complete)
    SuperTextView stvComplete;
    @BindView(R.id.rl_excellent)
    RelativeLayout rlExcellent;
    @BindView(R.id.rl_share)
    LinearLayout rlShare;

    OperationAnalysisAdapter adapter;

    @Override
    protected void initView() {
        // Applies ImmersionBar's status-bar setup. The back icon and title are then switched to
        // white.
        ImmersionBar.with(this).init();
        actionBar.getLeftBack().setImageResource(R.drawable.ic_back_white);
        actionBar.getTvTitle().setTextColor(getResColor(R.color.white));

        // The greeting is the stored doctor name followed by a fixed suffix.
        tvHello.setText(UserInfoUtils.getDoctorName() + "医生，您好");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and is filled by setNewData in onSuccess.
        adapter = new OperationAnalysisAdapter();
        rvContent.setAdapter(adapter);

        // The button opens the same screen at every stage. Only its text changes with the stage.
        stvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(IncreaseTrafficActivity.class);
            }
        });
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected void initData() {
        DoctorRequestUtil.getDoctorApi().getTaskAnalysis()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<TaskAnalysisBean>() {
                    @Override
                    protected void onSuccess(@NotNull TaskAnalysisBean baseBean) {
                        BaseImageUtil.loadCommonImage(OperationAnalysisActivity.this, ivReward, baseBean.data.levelIcon);

                        BaseImageUtil.loadFitHeightImage(OperationAnalysisActivity.this, ivStage, baseBean.data.stageIcon);

                        ViewUtils.setTextOrHide(tvTitle, baseBean.data.title);
                        ViewUtils.setTextOrHide(tvSubTitle, baseBean.data.subTitle);

                        // For example, stage 2 sets the "primary operation" text, shows the button
                        // and hides the excellent layout. Stage 0 or 4 falls to the else branch,
                        // which hides the button and shows that layout.
                        if (baseBean.data.stage == 1) {
                            stvComplete.setText("去完成基础建设任务");
                            stvComplete.setVisibility(View.VISIBLE);
                            rlExcellent.setVisibility(View.GONE);
                        } else if (baseBean.data.stage == 2) {
                            stvComplete.setText("去完成初级运营任务");
                            stvComplete.setVisibility(View.VISIBLE);
                            rlExcellent.setVisibility(View.GONE);
                        } else if (baseBean.data.stage == 3){
                            stvComplete.setText("去完成品牌建设任务");
                            stvComplete.setVisibility(View.VISIBLE);
                            rlExcellent.setVisibility(View.GONE);
                        } else {
                            stvComplete.setVisibility(View.GONE);
                            rlExcellent.setVisibility(View.VISIBLE);
                        }
                        // The list is filled after the header views, whichever stage branch ran.
                        adapter.setNewData(baseBean.data.stageContent);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opration_analysis;
    }
}
