/*
 * Shows growth tasks as rows with a progress ring, a title, a done-over-goal count and a status
 * button. The button's look depends on whether the task is finished. A tap on an unfinished task
 * opens the invite fans page, using the activity given to the constructor.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.workbench.TaskInfoBean;
import com.evvalia.commonwidget.CircleProgress;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.utils.Navigation;

public class GrowthTaskOneAdapter extends BaseQuickAdapter<TaskInfoBean.GrowthTaskInfoListBean, BaseViewHolder> {
    /**
     * Host activity, used as the context when opening the invite page.
     */
    Activity activity;

    public GrowthTaskOneAdapter(Activity activity) {
        super(R.layout.item_growth_task);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskInfoBean.GrowthTaskInfoListBean item) {
        CircleProgress circleProgress = helper.getView(R.id.cp_percent);
        TextView tvTaskTitle = helper.getView(R.id.tv_task_title);
        TextView tvTaskSubTitle = helper.getView(R.id.tv_task_sub_title);
        SuperTextView stvStatus = helper.getView(R.id.stv_status);

        // The ring's scale is goalNum and its value is completeNum. The subtitle shows the same
        // pair as text, e.g. completeNum 3 and goalNum 10 give "3/10".
        circleProgress.setMaxValue(item.goalNum);
        circleProgress.setValue(item.completeNum);
        ViewUtils.setTextOrHide(tvTaskTitle, item.name);
        ViewUtils.setTextOrHide(tvTaskSubTitle, item.completeNum + "/" + item.goalNum);

        // status true means the task is done, so the button gets the muted colour and the
        // completed label. Otherwise it gets the accent colour and the invite label, the only
        // state in which taps navigate.
        if (item.status) {
            stvStatus.setSolid(Color.parseColor("#CCCCCC"));
            stvStatus.setText("已完成");
        } else {
            stvStatus.setSolid(Color.parseColor("#2CD6B1"));
            stvStatus.setText("去邀请");
        }

        stvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only unfinished tasks navigate. Codes 100301 and 100201 both open the new invite
                // fans page. Any other code ignores the tap.
                if (!item.status) {
                    switch (item.code) {
                        case 100301:
                            Navigation.getInstance().getRouter().openNewInviteFans(activity);
                            break;
                        case 100201:
                            Navigation.getInstance().getRouter().openNewInviteFans(activity);
                            break;
                    }
                }
            }
        });
    }
}
