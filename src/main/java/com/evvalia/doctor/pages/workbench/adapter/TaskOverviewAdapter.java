/*
 * Binds task overview rows by writing each bean's title and value straight into the name and
 * progress text views of one fixed layout.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.model.TaskOverviewBean;

public class TaskOverviewAdapter extends BaseQuickAdapter<TaskOverviewBean, BaseViewHolder> {

    public TaskOverviewAdapter() {
        super(R.layout.item_task_overview);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskOverviewBean item) {
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        TextView tvProgress = (TextView) helper.getView(R.id.tv_progress);
        tvName.setText(item.title);
        tvProgress.setText(item.value);
    }
}
