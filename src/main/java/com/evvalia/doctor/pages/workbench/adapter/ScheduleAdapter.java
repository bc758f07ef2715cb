/*
 * Renders each schedule entry as one row. A row has a fixed or temporary icon, an effective period
 * for repeating schedules, a nested flow list of time slots, a status color, the service type,
 * address, optional follow-up fee, and edit and delete actions. Edit routes to the fixed or
 * temporary editor by the repeat flag. Delete asks for confirmation in a two-button dialog, then
 * sends a delete request. On success, the request posts on the schedule_refresh event channel so
 * other screens can reload. showDeleteDialog first queries booking info for one day's arrangement,
 * then picks a dialog from the repeat flag and the booking counts. Both delete paths share the
 * confirmDialog field.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.ArrangeListBean;
import com.evvalia.api.bean.doctor.workbench.BookInfoBean;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.utils.KeyWordUtils;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.widgets.dialog.DeleteScheduleDialog;
import com.evvalia.doctor.widgets.dialog.TwoButtonDialog;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ScheduleAdapter extends BaseQuickAdapter<ArrangeListBean.DataBean, BaseViewHolder> {

    /**
     * Used as the context for nested time adapters, dialogs and navigation.
     */
    Activity activity;
    /**
     * Kept as a field so the button lambdas built inside the builder can dismiss the dialog they
     * belong to. Every delete tap or single-schedule confirmation replaces it.
     */
    TwoButtonDialog confirmDialog;

    public ScheduleAdapter(Activity activity) {
        super(R.layout.item_schedule);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrangeListBean.DataBean item) {
        ImageView ivIcon = (ImageView) helper.getView(R.id.iv_logo);
        //标题
        TextView tvName = (TextView) helper.getView(R.id.tv_schedule_name);
        //排班状态
        TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
        //服务类型
        TextView tvServiceType = (TextView) helper.getView(R.id.tv_arrange_type);
        LinearLayout llServiceType = (LinearLayout) helper.getView(R.id.ll_arrange_type);
        //地址
        TextView tvAddress = (TextView) helper.getView(R.id.tv_arrange_address);
        LinearLayout llAddress = (LinearLayout) helper.getView(R.id.ll_arrange_address);
        //复诊费
        TextView tvFee = (TextView) helper.getView(R.id.tv_diagnose_fee);
        LinearLayout llFee = (LinearLayout) helper.getView(R.id.ll_diagnose_fee);
        //具体排班时间
        RecyclerView rvTime = (RecyclerView) helper.getView(R.id.rv_arrange_time);
        //生效时间
        TextView tvEffectTime = (TextView) helper.getView(R.id.tv_effect_time);
        LinearLayout llEffectTime = (LinearLayout) helper.getView(R.id.ll_effect_time);
        //编辑
        TextView tvEdit = (SuperTextView) helper.getView(R.id.stv_modify);
        //删除
        TextView tvDelete = (SuperTextView) helper.getView(R.id.stv_delete);
        // A new layout manager is built on every bind because a RecyclerView layout manager can be
        // attached to only one RecyclerView, and rows are recycled.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        //固定排班
        if (item.isRepeat) {
            ivIcon.setImageResource(R.drawable.ic_fixed_arrange);
            llEffectTime.setVisibility(View.VISIBLE);
            if (item.repeatEndType == 1) {
                tvEffectTime.setText(formatDate(item.arrangeBeginDate) + "起长期排班");
            } else {
                tvEffectTime.setText(formatDate(item.arrangeBeginDate) + "至" + formatDate(item.repeatEndDate));
            }
            // Both branches give the nested list a fresh ArrangeTimeAdapter over arrangeData; the
            // branches differ only in icon and period visibility.
            ArrangeTimeAdapter timeAdapter = new ArrangeTimeAdapter(activity, item.arrangeData);
            rvTime.setLayoutManager(flowLayoutManager);
            rvTime.setAdapter(timeAdapter);
        } else {
            ivIcon.setImageResource(R.drawable.ic_temp_arrange);
            llEffectTime.setVisibility(View.GONE);
            ArrangeTimeAdapter timeAdapter = new ArrangeTimeAdapter(activity, item.arrangeData);
            rvTime.setLayoutManager(flowLayoutManager);
            rvTime.setAdapter(timeAdapter);
        }
        //标题
        ViewUtils.setText(tvName, item.title);
        //排班状态
        ViewUtils.setText(tvStatus, item.statusDesc);
        //设置字体颜色
        if (item.status == 2) {
            tvStatus.setTextColor(Color.parseColor("#2CD6B1"));
        } else {
            tvStatus.setTextColor(Color.parseColor("#999999"));
        }
        //咨询类型
        if (item.arrangeType == 1) {
            ViewUtils.setText(tvServiceType, KeyWordUtils.getConsultTypeName(item.consultType));
        } else if (item.arrangeType == 2) {
            ViewUtils.setText(tvServiceType, "手术");
        }
        //地址
        ViewUtils.setText(tvAddress, item.addressHospital);
        //复诊费用
        if (item.arrangeType == 1 && item.diagnoseAmount > 0) {
            llFee.setVisibility(View.VISIBLE);
            ViewUtils.setText(tvFee, item.diagnoseAmount + "");
        } else {
            llFee.setVisibility(View.GONE);
        }
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both editors receive repeatId; only the target screen depends on the repeat
                // flag.
                if (item.isRepeat) {
                    Navigation.getInstance().getRouter().openEditFixedSchedule(activity, item.repeatId);
                } else {
                    Navigation.getInstance().getRouter().openEditTempSchedule(activity, item.repeatId);
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This delete path sends only repeatId and does not query bookings first, unlike
                // showDeleteDialog.
                confirmDialog = new TwoButtonDialog.Builder(activity)
                        .setTitle("确定删除此排班？")
                        .setContent("")
                        .setSureButton("确定", (dialog, which) -> {
                            // The dialog is dismissed before the request goes out, so it closes
                            // whether or not the delete succeeds.
                            confirmDialog.dismiss();
                            JsonObject params = new JsonObject();
                            params.addProperty("repeatId", item.repeatId);
                            deleteSchedule(params);
                        }).setCancelButton("取消", (dialog, which) -> confirmDialog.dismiss())
                        .build();
                confirmDialog.show();
            }
        });
    }


    /**
     * 显示删除弹出框
     */
    private void showDeleteDialog(DayArrangeBean.DataBean data) {
        // The booking query needs arrangeId. repeatId is added only for repeating arrangements, so
        // a single arrangement is queried by arrangeId alone.
        JsonObject params = new JsonObject();
        //排班id
        params.addProperty("arrangeId", data.arrangeId);
        //重复排班Id。 变更单次排班时，不用传递该字段
        if (data.isRepeat) {
            params.addProperty("repeatId", data.repeatId);
        }
        DoctorRequestUtil.getDoctorApi().queryBookInfo(params).compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<BookInfoBean>() {
            @Override
            protected void onSuccess(@NotNull BookInfoBean bookInfoBean) {
                BookInfoBean.DataBean scheduleDelete = bookInfoBean.data;
                // With no data in the response, no dialog is shown.
                if (scheduleDelete == null) {
                    return;
                }
                //重复排班
                if (data.isRepeat) {
                    // cancelNum is the series booking count minus this arrangement's bookings.
                    // Example: 5 and 2 give 3, so the third branch applies. 2 and 2 give 0, so the
                    // first applies. 3 and 0 give 3, so the second applies. With repeatAppointNum
                    // above zero, a current count of zero or less always leaves cancelNum
                    // positive, so one of the three branches always runs.
                    int repeatAppointNum = scheduleDelete.repeatAppointNum;
                    if (repeatAppointNum > 0) {
                        int cancelNum = scheduleDelete.repeatAppointNum - scheduleDelete.currentAppointNum;
                        // All three booked-series dialogs share this three-option list and
                        // subtitle; they differ only in the title text.
                        ArrayList<String> deleteTypes = new ArrayList<>();
                        deleteTypes.add("保留已有预约排班");
                        deleteTypes.add("仍删除此排班");
                        deleteTypes.add("仍同时删除所有排班");
                        if (bookInfoBean.data.currentAppointNum > 0 && cancelNum <= 0) {
                            DeleteScheduleDialog deleteDialog = new DeleteScheduleDialog(activity);
                            deleteDialog.show();
                            deleteDialog.setScheduleList(deleteTypes);
                            deleteDialog.setSubTitleText("建议您先和粉丝沟通，或联系平台客服与粉丝沟通");
                            deleteDialog.setTitleText("此为重复排班，且已有粉丝预约");
                            // IDs are handed to the dialog as strings.
                            deleteDialog.setArrangeId(data.arrangeId + "");
                            deleteDialog.setRepeatId(data.repeatId + "");
                        } else if (bookInfoBean.data.currentAppointNum <= 0 && cancelNum > 0) {
                            DeleteScheduleDialog deleteDialog = new DeleteScheduleDialog(activity);
                            deleteDialog.show();
                            deleteDialog.setScheduleList(deleteTypes);
                            deleteDialog.setSubTitleText("建议您先和粉丝沟通，或联系平台客服与粉丝沟通");
                            deleteDialog.setTitleText("此为重复排班，除此外部分日期已有粉丝预约");
                            deleteDialog.setArrangeId(data.arrangeId + "");
                            deleteDialog.setRepeatId(data.repeatId + "");
                        } else if (bookInfoBean.data.currentAppointNum > 0 && cancelNum > 0) {
                            DeleteScheduleDialog deleteDialog = new DeleteScheduleDialog(activity);
                            deleteDialog.show();
                            deleteDialog.setScheduleList(deleteTypes);
                            deleteDialog.setSubTitleText("建议您先和粉丝沟通，或联系平台客服与粉丝沟通");
                            deleteDialog.setTitleText("此为重复排班，且含此在内部分日期已有粉丝预约");
                            deleteDialog.setArrangeId(data.arrangeId + "");
                            deleteDialog.setRepeatId(data.repeatId + "");
                        }
                    } else {
                        // A repeating series with no bookings gets a two-option dialog with an
                        // empty subtitle.
                        ArrayList<String> deleteTypes = new ArrayList<>();
                        deleteTypes.add("仅删除此排班");
                        deleteTypes.add("同时删除所有排班");
                        DeleteScheduleDialog deleteDialog = new DeleteScheduleDialog(activity);
                        deleteDialog.show();
                        deleteDialog.setScheduleList(deleteTypes);
                        deleteDialog.setSubTitleText("");
                        deleteDialog.setTitleText("此为重复排班");
                        deleteDialog.setArrangeId(data.arrangeId + "");
                        deleteDialog.setRepeatId(data.repeatId + "");
                    }
                } else {
                    //单次排班
                    if (scheduleDelete.repeatAppointNum > 0) {
                        ArrayList<String> deleteTypes = new ArrayList<>();
                        deleteTypes.add("仍要删除此排班");
                        DeleteScheduleDialog deleteDialog = new DeleteScheduleDialog(activity);
                        deleteDialog.show();
                        deleteDialog.setScheduleList(deleteTypes);
                        deleteDialog.setSubTitleText("建议您先和粉丝沟通，或联系平台客服与粉丝");
                        deleteDialog.setTitleText("此排班已有粉丝预约");
                        deleteDialog.setArrangeId(data.arrangeId + "");
                        deleteDialog.setRepeatId(data.repeatId + "");
                    } else {
                        // timeType 1, 2 and 3 map to morning, afternoon and whole-day labels. Any
                        // other value leaves the label empty, so the title shows only the date.
                        String timeType = "";
                        if (data.timeType == 1) {
                            timeType = "上午";
                        } else if (data.timeType == 2) {
                            timeType = "下午";
                        } else if (data.timeType == 3) {
                            timeType = "全天";
                        }
                        confirmDialog = new TwoButtonDialog.Builder(activity)
                                .setTitle("确定删除" + data.arrangeDate + timeType + "普通门诊？")
                                .setContent("")
                                .setSureButton("确定", (dialog, which) -> {
                                    confirmDialog.dismiss();
                                    JsonObject params = new JsonObject();
                                    // A single arrangement is deleted by arrangeId sent as a
                                    // string, without repeatId.
                                    params.addProperty("arrangeId", data.arrangeId + "");
                                    deleteSchedule(params);
                                }).setCancelButton("取消", (dialog, which) -> confirmDialog.dismiss())
                                .build();
                        confirmDialog.show();
                    }
                }
            }
        });
    }


    /**
     * 删除排班
     */
    private void deleteSchedule(JsonObject params) {
        DoctorRequestUtil.getDoctorApi()
                .deleteArrange(params)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        // The refresh event carries the response bean and is posted only from the
                        // success callback.
                        LiveEventBus.get("schedule_refresh").post(baseBean);
                    }
                });
    }

    /**
     * Returns an empty string for null or empty input. Otherwise every hyphen becomes a dot, so a
     * yyyy-MM-dd value reads yyyy.MM.dd.
     */
    private String formatDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        return date.replaceAll("-", ".");
    }

}
