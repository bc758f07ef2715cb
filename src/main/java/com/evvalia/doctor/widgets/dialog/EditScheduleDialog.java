/*
 * Asks the user to confirm a recurring schedule that may conflict with existing entries, showing
 * one action row through DeleteScheduleAdapter. Tapping that row calls the registered
 * OnEditListener's onConfirm and then dismisses. tv_cancel dismisses without calling it. The view
 * fields are filled by ButterKnife at the start of initView and are null before then. The listener
 * is read at tap time, so setOnEditListener only has to run before the row is tapped.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.advisory.adapter.DeleteScheduleAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditScheduleDialog extends BaseCommonDialog {

    @BindView(R.id.rv_delete_schedule)
    RecyclerView rvDeleteSchedule;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    /**
     * Holds the single row label that the adapter shows.
     */
    List<String> messages;
    DeleteScheduleAdapter scheduleAdapter;

    OnEditListener editListener;

    public EditScheduleDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run first, because every following line uses the bound views.
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDeleteSchedule.setLayoutManager(linearLayoutManager);
        scheduleAdapter = new DeleteScheduleAdapter();
        rvDeleteSchedule.setAdapter(scheduleAdapter);
        messages = new ArrayList<>();

        tvTitle.setText("此重复排班可能与部分日程有冲突");
        // The title states the possible conflict, and the subtitle is cleared.
        tvSubTitle.setText("");
        messages.add("覆盖冲突日程");
        scheduleAdapter.setNewData(messages);
        // The adapter's delete callback serves as the confirm action. The item string it receives
        // is ignored.
        scheduleAdapter.setDeleteListener(new DeleteScheduleAdapter.OnDeleteListener() {
            @Override
            public void onDelete(String item) {
                // With no listener set, tapping the row only dismisses.
                if(editListener != null) {
                    editListener.onConfirm();
                }
                dismiss();
            }
        });

    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        applyDefaultWindowStyle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_schedule;
    }

    /**
     * Only tv_cancel is bound to this handler. Its case is empty, so a click just dismisses and
     * the listener is not notified.
     */
    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                break;
        }
        dismiss();
    }

    public void setOnEditListener(OnEditListener listener) {
        this.editListener = listener;
    }

    /**
     * Called only when the confirm row is tapped, never on cancel.
     */
    public interface OnEditListener {
        void onConfirm();
    }
}
