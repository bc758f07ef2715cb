/*
 * Lists calendar orders, each row showing the patient's avatar and name, the order name, type and
 * time, and a tip. A colored flag marks the order type, and tapping a row opens its order detail.
 * The class also holds a schedule-deletion flow. confirmDelete asks the server for the booking
 * counts of an arrangement and opens a DeleteScheduleDialog whose options fit the repeat and
 * booking state. For a single arrangement without bookings, it opens a TwoButtonDialog instead,
 * whose confirm button calls requestDeleteArrange. A successful delete posts to the
 * "schedule_refresh" LiveEventBus channel.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.BookInfoBean;
import com.evvalia.api.bean.doctor.workbench.CalendarOrderBean;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.TextViewHelper;
import com.evvalia.doctor.widgets.dialog.DeleteScheduleDialog;
import com.evvalia.doctor.widgets.dialog.TwoButtonDialog;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class CalendarAdapter extends BaseQuickAdapter<CalendarOrderBean.DataBean, BaseViewHolder> {
    /**
     * The activity passed to the constructor is the context for every dialog and navigation
     * started here.
     */
    Activity activity;
    /**
     * Holds the latest TwoButtonDialog so its button lambdas can dismiss it. It is replaced each
     * time confirmDelete reaches the single, unbooked branch.
     */
    TwoButtonDialog dialog;

    public CalendarAdapter(Activity activity) {
        super(R.layout.item_calendar);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarOrderBean.DataBean item) {
        TextView tvScheduleName = helper.getView(R.id.tv_schedule_name);
        TextView tvScheduleTime = helper.getView(R.id.tv_schedule_time);
        SuperTextView stvTip = helper.getView(R.id.stv_tip);
        View flag = helper.getView(R.id.flag);
        LinearLayout rlRoot = helper.getView(R.id.rl_root);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvProject = helper.getView(R.id.tv_project);
        BaseImageUtil.bindCircleImage(ivAvatar, item.headImg);
        ViewUtils.setTextOrHide(tvName, item.patientName);
        ViewUtils.setTextOrHide(tvProject, item.orderName);
        ViewUtils.setTextOrHide(tvScheduleName, item.orderTypeDesc);
        ViewUtils.setTextOrHide(tvScheduleTime, item.time);
        TextViewHelper.setTextOrHide(stvTip, item.tips);

        // Only orderType 1 (shape_4d9dff_500) and 2 (shape_ff595f_500) set the flag background;
        // any other value leaves the background as it was.
        if (item.orderType == 1) {
            flag.setBackground(getContext().getResources().getDrawable(R.drawable.shape_4d9dff_500));
        } else if (item.orderType == 2) {
            flag.setBackground(getContext().getResources().getDrawable(R.drawable.shape_ff595f_500));
        }
        // The listener is set again on each bind, so it captures the orderNo of the item now in
        // this row.
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.getInstance().getRouter().openOrderDetail(activity, item.orderNo);
            }
        });
    }

    /**
     * Looks up the booking counts for one arrangement and chooses which deletion dialog to show
     * from the response.
     */
    private void confirmDelete(DayArrangeBean.DataBean arrange) {
        JsonObject jsonObject = new JsonObject();
        // The lookup body always carries arrangeId. repeatId is added only for repeat
        // arrangements, so a single arrangement sends arrangeId alone.
        jsonObject.addProperty("arrangeId", arrange.arrangeId);
        if (arrange.isRepeat)
            jsonObject.addProperty("repeatId", arrange.repeatId);
        DoctorRequestUtil.getDoctorApi().getBookInfo(jsonObject)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BookInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull BookInfoBean data) {
                        // A response with a null data payload ends the flow without any dialog.
                        if (data.data == null) return;
                        if (arrange.isRepeat) {//重复排班
                            if (data.data.repeatAppointNum > 0) {//重复排班已有预约
                                // repeatHasNum is the series booking count minus today's. For
                                // example, repeatAppointNum 5 and currentAppointNum 2 give 3,
                                // which means other dates in the series are booked.
                                int repeatHasNum = data.data.repeatAppointNum - data.data.currentAppointNum;
                                ArrayList<String> stringArrayList = new ArrayList<>();
                                stringArrayList.add("保留已有预约排班");
                                stringArrayList.add("仍删除此排班");
                                stringArrayList.add("仍同时删除所有排班");
                                // This branch needs repeatAppointNum above zero, so exactly one of
                                // the three branches runs. If currentAppointNum is above zero,
                                // repeatHasNum picks between this branch and the third. If
                                // currentAppointNum is zero or less, repeatHasNum is at least
                                // repeatAppointNum, so the second branch runs. Examples: counts 2
                                // and 2 give 0 and land here, 0 and 3 land in the second, and 2
                                // and 5 land in the third.
                                if (data.data.currentAppointNum > 0 && repeatHasNum <= 0) {//重复排班当天有预约，其他天无预约
                                    DeleteScheduleDialog deleteDialog = new DeleteScheduleDialog(activity);
                                    // show() runs before the setters, so the list, titles and ids
                                    // are filled in while the dialog is already visible.
                                    deleteDialog.show();
                                    deleteDialog.setScheduleList(stringArrayList);
                                    deleteDialog.setSubTitleText("建议您先和粉丝沟通，或联系平台客服与粉丝沟通");
                                    deleteDialog.setTitleText("此为重复排班，且已有粉丝预约");
                                    // Both ids go to the dialog as strings by appending "", even
                                    // for a repeat arrangement.
                                    deleteDialog.setArrangeId(arrange.arrangeId + "");
                                    deleteDialog.setRepeatId(arrange.repeatId + "");
                                } else if (data.data.currentAppointNum <= 0 && repeatHasNum > 0) {//重复排班当天无预约，其他天有预约
                                    DeleteScheduleDialog deleteDialog = new DeleteScheduleDialog(activity);
                                    deleteDialog.show();
                                    deleteDialog.setScheduleList(stringArrayList);
                                    deleteDialog.setSubTitleText("建议您先和粉丝沟通，或联系平台客服与粉丝沟通");
                                    deleteDialog.setTitleText("此为重复排班，除此外部分日期已有粉丝预约");
                                    deleteDialog.setArrangeId(arrange.arrangeId + "");
                                    deleteDialog.setRepeatId(arrange.repeatId + "");
                                } else if (data.data.currentAppointNum > 0 && repeatHasNum > 0) {//重复排班当天有预约，其他天有预约
                                    DeleteScheduleDialog deleteDialog = new DeleteScheduleDialog(activity);
                                    deleteDialog.show();
                                    deleteDialog.setScheduleList(stringArrayList);
                                    deleteDialog.setSubTitleText("建议您先和粉丝沟通，或联系平台客服与粉丝沟通");
                                    deleteDialog.setTitleText("此为重复排班，且含此在内部分日期已有粉丝预约");
                                    deleteDialog.setArrangeId(arrange.arrangeId + "");
                                    deleteDialog.setRepeatId(arrange.repeatId + "");
                                }
                            } else {//重复排班无预约
                                // A repeat series with no bookings offers two plain options, and
                                // its subtitle is set to the empty string.
                                ArrayList<String> stringArrayList = new ArrayList<>();
                                stringArrayList.add("仅删除此排班");
                                stringArrayList.add("同时删除所有排班");
                                DeleteScheduleDialog deleteDialog = new DeleteScheduleDialog(activity);
                                deleteDialog.show();
                                deleteDialog.setScheduleList(stringArrayList);
                                deleteDialog.setSubTitleText("");
                                deleteDialog.setTitleText("此为重复排班");
                                deleteDialog.setArrangeId(arrange.arrangeId + "");
                                deleteDialog.setRepeatId(arrange.repeatId + "");
                            }
                        } else {
                            // For a single arrangement, existing bookings are judged by
                            // repeatAppointNum above zero; the only option offered is to delete
                            // anyway.
                            if (data.data.repeatAppointNum > 0) {//单一排班且当天有预约
                                ArrayList<String> stringArrayList = new ArrayList<>();
                                stringArrayList.add("仍要删除此排班");
                                DeleteScheduleDialog deleteDialog = new DeleteScheduleDialog(activity);
                                deleteDialog.show();
                                deleteDialog.setScheduleList(stringArrayList);
                                deleteDialog.setSubTitleText("建议您先和粉丝沟通，或联系平台客服与粉丝");
                                deleteDialog.setTitleText("此排班已有粉丝预约");
                                deleteDialog.setArrangeId(arrange.arrangeId + "");
                                deleteDialog.setRepeatId(arrange.repeatId + "");
                            } else {//单一排班且当天无预约
                                // timeType 1, 2 and 3 map to "上午", "下午" and "全天". Any other value
                                // leaves type empty, so the title has no period word.
                                String type = "";
                                if (arrange.timeType == 1) {
                                    type = "上午";
                                } else if (arrange.timeType == 2) {
                                    type = "下午";
                                } else if (arrange.timeType == 3) {
                                    type = "全天";
                                }
                                // The title joins arrangeDate, the period word and "普通门诊" between
                                // "确定删除" and "？". The dialog is kept in the field so the lambdas
                                // below can reach it.
                                dialog = new TwoButtonDialog.Builder(activity)
                                        .setTitle("确定删除" + arrange.arrangeDate + type + "普通门诊？")
                                        .setContent("")
                                        .setSureButton("确定", (dialog1, which) -> {
                                            // The lambdas dismiss through the field, not their
                                            // dialog1 parameter, so they depend on the field still
                                            // holding this instance when a button is pressed.
                                            dialog.dismiss();
                                            JsonObject jsonObject = new JsonObject();
                                            // The delete body carries only arrangeId, converted to
                                            // a string.
                                            jsonObject.addProperty("arrangeId", arrange.arrangeId + "");
                                            requestDeleteArrange(jsonObject);
                                        })
                                        .setCancelButton("取消", (dialog1, which) -> {
                                            dialog.dismiss();
                                        })
                                        .build();
                                dialog.show();
                            }
                        }
                    }
                });
    }

    /**
     * Sends the delete request on the IO scheduler and handles the result on the main thread
     * through ioMainTransformer.
     */
    private void requestDeleteArrange(JsonObject jsonObject) {
        DoctorRequestUtil.getDoctorApi().deleteArrange(jsonObject)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean data) {
                        // Only a successful delete posts the response to "schedule_refresh".
                        // Failures go to BaseObserver's own handling and post nothing.
                        LiveEventBus.get("schedule_refresh").post(data);
                    }
                });
    }
}
