/*
 * Shows growth tasks as rows with a progress ring of completeNum out of goalNum, the task name and
 * an invite link. The link is visible only for certain task codes. Tapping it opens the invite
 * fans page from the stored activity.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.TaskInfoBean;
import com.evvalia.commonwidget.CircleProgress;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.utils.Navigation;

public class GrowthTaskTwoAdapter extends BaseQuickAdapter<TaskInfoBean.GrowthTaskInfoListBean, BaseViewHolder> {
    Activity activity;

    public GrowthTaskTwoAdapter(Activity activity) {
        super(R.layout.item_growth_task_two);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskInfoBean.GrowthTaskInfoListBean item) {
        CircleProgress circleProgress = (CircleProgress) helper.getView(R.id.cp_percent);
        TextView tvTask = (TextView) helper.getView(R.id.tv_task);
        TextView tvInvite = (TextView) helper.getView(R.id.tv_invite);

        circleProgress.setMaxValue(item.goalNum);
        circleProgress.setValue(item.completeNum);
        ViewUtils.setTextOrHide(tvTask, item.name);

        // Only codes 200204 and 300204 show the invite link. Every other code makes it INVISIBLE,
        // which keeps its space in the row so rows line up.
        switch (item.code) {
            case 200204:
            case 300204:
                tvInvite.setVisibility(View.VISIBLE);
                break;
            default:
                tvInvite.setVisibility(View.INVISIBLE);
                break;
        }
        // Attached on every row whatever the code, and always opens the new invite fans page.
        tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.getInstance().getRouter().openNewInviteFans(activity);
            }
        });

    }
}
