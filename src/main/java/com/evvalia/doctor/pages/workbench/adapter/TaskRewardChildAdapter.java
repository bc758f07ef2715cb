/*
 * Renders each reward entry as a title and a status button that reacts only when rewardStatus is
 * 2. Three reward codes open the shared questionnaire.html web page with the code and a fixed
 * title. Any other code is claimed through the doctor API on the io-to-main transformer. On
 * success, a dialog chosen by dialogType is shown and the response is posted on the "task_refresh"
 * LiveEventBus channel for any observers of that channel.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.TaskInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.web.WebUtils;
import com.evvalia.doctor.widgets.dialog.BasicTaskRewardDialog;
import com.evvalia.doctor.widgets.dialog.PrimaryTaskRewardDialog;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class TaskRewardChildAdapter extends BaseQuickAdapter<TaskInfoBean.RewardInfoListBean, BaseViewHolder> {

    /**
     * Host activity, used both to open the web pages and as the owner of the success dialogs.
     */
    Activity activity;
    /**
     * Selects the success dialog: 1 shows BasicTaskRewardDialog and 2 shows
     * PrimaryTaskRewardDialog. Any other value shows no dialog but still posts the refresh event.
     */
    int dialogType;

    public TaskRewardChildAdapter(Activity activity, int dialogType) {
        super(R.layout.item_task_reward);
        this.activity = activity;
        this.dialogType = dialogType;
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskInfoBean.RewardInfoListBean item) {
        TextView tvTaskTitle = (TextView) holder.getView(R.id.tv_task_title);
        SuperTextView stvStatus = (SuperTextView) holder.getView(R.id.stv_status);
        ViewUtils.setTextOrHide(tvTaskTitle, item.rewardName);
        // Status 2 gets one solid fill and every other status gets the grey fill, matching the tap
        // check in the listener below.
        if (item.rewardStatus == 2) {
            stvStatus.setSolid(Color.parseColor("#2CD6B1"));
        } else {
            stvStatus.setSolid(Color.parseColor("#CCCCCC"));
        }
        // A new listener is attached on every bind, replacing the one set for the recycled view's
        // previous item, so the captured item is always the row's current one.
        stvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on any status other than 2 does nothing.
                if (item.rewardStatus != 2) {
                    return;
                }

                HashMap<String, String> map = new HashMap<>();
                // Each questionnaire branch sends the reward code as a string (for example
                // "200302") plus a page title, and makes no API call for these codes.
                if (item.rewardCode == 200302) {
                    map.put("code", item.rewardCode + "");
                    map.put("title", "运营活动、案例模特招募申请");
                    WebUtils.openPageWithParams(activity, "questionnaire.html", map);

                } else if (item.rewardCode == 300301) {
                    map.put("code", item.rewardCode + "");
                    map.put("title", "直播申请");
                    WebUtils.openPageWithParams(activity, "questionnaire.html", map);

                } else if (item.rewardCode == 300302) {
                    map.put("code", item.rewardCode + "");
                    map.put("title", "个人IP代运营服务申请");
                    WebUtils.openPageWithParams(activity, "questionnaire.html", map);
                } else {
                    // Only onSuccess is overridden here, so a failed claim shows no dialog and
                    // posts no refresh event from this adapter.
                    DoctorRequestUtil
                            .getDoctorApi()
                            .receiveTaskReward(item.rewardCode + "")
                            .compose(RxUtil.ioMainTransformer())
                            .subscribe(new BaseObserver<BaseBean>() {
                                @Override
                                protected void onSuccess(@NotNull BaseBean baseBean) {
                                    if (dialogType == 1) {
                                        new BasicTaskRewardDialog(activity).show();
                                    } else if (dialogType == 2) {
                                        new PrimaryTaskRewardDialog(activity).show();
                                    }
                                    LiveEventBus.get("task_refresh").post(baseBean);
                                }
                            });
                }
            }
        });
        ViewUtils.setTextOrHide(stvStatus, item.buttonName);
    }
}
