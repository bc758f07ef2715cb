/*
 * A dialog that lists delete choices for a schedule entry and sends a delete request for the one
 * tapped. Callers set arrangeId, repeatId, the title texts and the choice list. initView binds the
 * views and creates the adapter, so the text and list setters depend on it having run. A tap
 * builds a JSON body from the tapped label and the stored ids, closes the dialog and sends the
 * request. On success it posts the response under "schedule_refresh" through LiveEventBus.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.advisory.adapter.DeleteScheduleAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DeleteScheduleDialog extends BaseCommonDialog {

    @BindView(R.id.rv_delete_schedule)
    RecyclerView rvDeleteSchedule;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    List<String> items;
    DeleteScheduleAdapter adapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    /**
     * Read only when a choice is tapped, so set them before the user can tap.
     */
    String arrangeId;
    String repeatId;

    public DeleteScheduleDialog(@NonNull Activity context) {
        super(context);
    }

    public void setRepeatId(String repeatId) {
        this.repeatId = repeatId;
    }

    /**
     * tvSubTitle is bound in initView, so this needs initView to have run. Null or empty text
     * hides the view, and nothing here shows it again.
     */
    public void setSubTitleText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvSubTitle.setText(text);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same rule as setSubTitleText, for the main title.
     */
    public void setTitleText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvTitle.setText(text);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_schedule;
    }

    /**
     * The generated binding wires only the cancel view to this method, and it just closes the
     * dialog.
     */
    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first, because the views used below and by the setters are null until
        // it runs.
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDeleteSchedule.setLayoutManager(layoutManager);
        adapter = new DeleteScheduleAdapter();
        rvDeleteSchedule.setAdapter(adapter);
        // Maps the tapped label to a request body. Some labels send arrangeId, some send repeatId,
        // and one also sends isRetainBook true. A label that matches none still submits an empty
        // JSON object.
        adapter.setDeleteListener(new DeleteScheduleAdapter.OnDeleteListener() {
            @Override
            public void onDelete(String text) {
                JsonObject jsonObject = new JsonObject();
                if ("\u4ecd\u8981\u5220\u9664\u6b64\u6392\u73ed".equals(text)) {
                    jsonObject.addProperty("arrangeId", arrangeId);
                } else if ("\u4ec5\u5220\u9664\u6b64\u6392\u73ed".equals(text)) {
                    jsonObject.addProperty("arrangeId", arrangeId);
                } else if ("\u540c\u65f6\u5220\u9664\u6240\u6709\u6392\u73ed".equals(text)) {
                    jsonObject.addProperty("repeatId", repeatId);
                } else if ("\u4fdd\u7559\u5df2\u6709\u9884\u7ea6\u6392\u73ed".equals(text)) {
                    jsonObject.addProperty("arrangeId", arrangeId);
                    jsonObject.addProperty("isRetainBook", true);
                } else if ("\u4ecd\u5220\u9664\u6b64\u6392\u73ed".equals(text)) {
                    jsonObject.addProperty("arrangeId", arrangeId);
                } else if ("\u4ecd\u540c\u65f6\u5220\u9664\u6240\u6709\u6392\u73ed".equals(text)) {
                    jsonObject.addProperty("repeatId", repeatId);
                }
                submitDelete(jsonObject);
            }
        });
    }

    /**
     * Needs the adapter created in initView, which is null before that.
     */
    public void setScheduleList(List<String> items) {
        adapter.setNewData(items);
    }

    public void setArrangeId(String arrangeId) {
        this.arrangeId = arrangeId;
    }

    /**
     * Ignores the passed layoutParams and leaves window styling to applyDefaultWindowStyle.
     */
    @Override
    protected void initWindowParams(WindowManager.LayoutParams layoutParams) {
        applyDefaultWindowStyle();
    }

    /**
     * Closes the dialog before the request is sent, so no outcome is shown in it. On success,
     * subscribers to "schedule_refresh" receive the response; any failure goes to BaseObserver.
     */
    private void submitDelete(JsonObject jsonObject) {
        dismiss();
        DoctorRequestUtil.getDoctorApi().deleteSchedule(jsonObject)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean data) {
                        LiveEventBus.get("schedule_refresh").post(data);
                    }
                });
    }
}
