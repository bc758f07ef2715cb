/*
 * Shows a list of task overview entries in a dialog with one acknowledge button. initView binds
 * the views and attaches a TaskOverviewAdapter to the RecyclerView, and setTasks feeds that
 * adapter. The button dismisses the dialog and then calls the optional OnNextListener.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.adapter.TaskOverviewAdapter;
import com.evvalia.doctor.pages.workbench.model.TaskOverviewBean;

import java.util.List;

public class TaskUnfinishedDialog extends BaseCommonDialog {

    OnNextListener nextListener;

    @BindView(R.id.rv_task)
    RecyclerView rvTask;

    TaskOverviewAdapter adapter;

    public TaskUnfinishedDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_task_unfinished;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        adapter = new TaskOverviewAdapter();
        // A default LinearLayoutManager lays the rows out vertically.
        LinearLayoutManager layoutManager = new  LinearLayoutManager(context);
        rvTask.setLayoutManager(layoutManager);
        rvTask.setAdapter(adapter);
    }
    @OnClick(R.id.tv_know)
    public void onViewClicked() {
        // Dismisses first and then notifies, so the listener runs with the dialog already closing.
        dismiss();
        if(null != nextListener){
            nextListener.onNext();
        }
    }
    public void setNextListener(OnNextListener listener){
        this.nextListener = listener;
    }

    /**
     * adapter is created in initView, so this must be called after initView has run; left replaces
     * the list on screen.
     */
    public void setTasks(List<TaskOverviewBean> left) {
        adapter.setNewData(left);
    }

    public interface OnNextListener{
        void onNext();
    }
}
