/*
 * Lets the user pick a start date and an end date with two day pickers that share one slot,
 * switched by tapping the start or end label. Each picker's listener writes its date, as
 * year.month.day, into the matching label and into startDate or endDate. Confirm checks that both
 * dates are set and that start is earlier than end before handing the strings to the listener.
 * Cancel clears them and reports a reset without closing. The window is closed by the outside view
 * and by a confirm that passes its checks.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.doctor.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 选择时间范围弹窗
 */
public class SelectDateRangePopupWindow extends PopupWindow implements View.OnClickListener {

    private TextView cancelButton;
    private TextView sureButton;

    public OnSelectListener selectListener;

    private SuperTextView startText;
    private SuperTextView endText;

    YearMonthDayView startView;
    YearMonthDayView endView;

    View outsideView;

    LinearLayout leftLayout;
    LinearLayout rightLayout;

    String startDate;
    String endDate;

    public SelectDateRangePopupWindow(Context context) {
        super(context);


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.pop_term_select, null);

        startText = view.findViewById(R.id.tv_start);
        endText = view.findViewById(R.id.tv_end);

        startView = view.findViewById(R.id.time_view_left);
        endView = view.findViewById(R.id.time_view_right);

        outsideView = view.findViewById(R.id.view_outside);

        leftLayout = view.findViewById(R.id.ll_left);
        rightLayout = view.findViewById(R.id.ll_right);

        // The start picker is shown first; the end picker appears only after the end label is
        // tapped.
        leftLayout.setVisibility(View.VISIBLE);
        rightLayout.setVisibility(View.GONE);



        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 获取焦点（点击PopupWindow、输入法，PopupWindow内部的View等，其他地方均无响应））
        setFocusable(true);
        // 设置背景颜色（透明） */Back键退出的时候，也会调用这句代码。消除弹出窗口产生的背景效果
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置点击事件
        sureButton = view.findViewById(R.id.btn_sure);
        cancelButton = view.findViewById(R.id.btn_cancel);

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The stored string uses the dotted pattern that confirm later parses with yyyy.MM.dd.
        startView.setSelectListener(new YearMonthDayView.OnSelectListener() {
            @Override
            public void onSelect(String year, String month, String day) {
                startText.setText(year + "." + month + "." + day);
                startDate=year + "." + month + "." + day;
            }
        });

        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });

        endView.setSelectListener(new YearMonthDayView.OnSelectListener() {
            @Override
            public void onSelect(String year, String month, String day) {
                endText.setText(year + "." + month + "." + day);
                endDate = year + "." + month + "." + day;
            }
        });

        // Showing one picker hides the other; the tapped label gets the highlight stroke and the
        // other gets the plain one.
        startText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                leftLayout.setVisibility(View.VISIBLE);
                rightLayout.setVisibility(View.GONE);

                startText.setStrokeColor(Color.parseColor("#2CD6B1"));
                endText.setStrokeColor(Color.parseColor("#E6E6E6"));
            }
        });

        endText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                leftLayout.setVisibility(View.GONE);
                rightLayout.setVisibility(View.VISIBLE);

                startText.setStrokeColor(Color.parseColor("#E6E6E6"));
                endText.setStrokeColor( Color.parseColor("#2CD6B1"));
            }
        });
    }

    @Override
    public void onClick(View v) {

        if (v == sureButton) {

            // With no listener, confirm does nothing and the window stays open.
            if (selectListener != null) {

                if (TextUtils.isEmpty(startDate)) {
                    ToastUtils.showToast("请选择开始时间");
                    return;
                }

                if (TextUtils.isEmpty(endDate)) {
                    ToastUtils.showToast("请选择结束时间");
                    return;
                }
                // Equal dates fail as well, because the check is >=, so start and end must fall on
                // different days with start first. If either string fails to parse, the exception
                // is printed and the order check is skipped, so the listener still receives both
                // strings.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
                try {
                    Date date_start=simpleDateFormat.parse(startDate);
                    Date date_end=simpleDateFormat.parse(endDate);
                    if (date_start.getTime() >= date_end.getTime()) {

                        ToastUtils.showToast("开始时间不能大于结束时间");
                        return;
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }


                selectListener.onConfirm(startDate, endDate);

                dismiss();


            }

        } else if (v == cancelButton){

            // Reset clears the stored dates and both labels but leaves the pickers where they were
            // and keeps the window open.
            startDate = "";
            endDate = "";
            endText.setText("");
            startText.setText("");
            if (selectListener != null) {
                selectListener.onReset();
            }

        } else {

            dismiss();

        }


    }


    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }


    public interface OnSelectListener {
        void onConfirm(String startTime,String endTime);

        void onReset();
    }
}
