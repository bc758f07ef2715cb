/*
 * Binds one reward-group row per item. Each row shows the group's type name and gets its own
 * vertical list of rewards, driven by a child adapter that also receives the row's one-based
 * position.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.TaskInfoBean;
import com.evvalia.doctor.R;

public class TaskRewardAdapter extends BaseQuickAdapter<TaskInfoBean.TaskRewardInfoListBean, BaseViewHolder> {

    private Activity activity;

    public TaskRewardAdapter(Activity activity) {
        super(R.layout.item_reward_task);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskInfoBean.TaskRewardInfoListBean item) {
        //标题
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        //内容列表
        RecyclerView rvContent = (RecyclerView) helper.getView(R.id.rv_content);
        // A new layout manager per bind, since a recycled row's list cannot share one with another
        // RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        tvTitle.setText(item.rewardTypeName);
        // The child adapter gets the row's one-based position: the first row passes 0 + 1 = 1.
        BaseQuickAdapter<TaskInfoBean.RewardInfoListBean, BaseViewHolder> taskRewardChildAdapter =
                new TaskRewardChildAdapter(activity, helper.getAdapterPosition() + 1);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(taskRewardChildAdapter);
        // setNewData replaces the child adapter's list with this group's rewards, so a recycled
        // row shows only the current item's entries.
        taskRewardChildAdapter.setNewData(item.rewardList);
    }
}
