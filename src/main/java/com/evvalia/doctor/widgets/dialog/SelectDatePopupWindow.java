/*
 * Shows a full-screen year/month/day picker and reports the date as three strings. The year, month
 * and day fields start from the picker's current date and follow it through its select listener.
 * setDate can overwrite them, and confirm hands them to the listener. Each click on confirm,
 * cancel or the mask dismisses the window.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.doctor.R;

/**
 * 选择日期
 */
public class SelectDatePopupWindow extends PopupWindow implements View.OnClickListener {
    NewYearMonthDayView dateView;

    private TextView cancelButton;
    private TextView sureButton;
    View maskView;

    public OnSelectListener selectListener;
    String year;
    String month;
    String day;
    String pendingDate;

    public SelectDatePopupWindow(Context context) {
        super(context);


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.pop_select_date, null);


        dateView = view.findViewById(R.id.time_view);
        maskView=view.findViewById(R.id.mask);

        setContentView(view);


        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);


        // 获取焦点（点击PopupWindow、输入法，PopupWindow内部的View等，其他地方均无响应））
        setFocusable(true);
        // 设置背景颜色（半透明黑色）
        setBackgroundDrawable(new ColorDrawable(0xb0000000));

        // 设置点击事件
        sureButton = view.findViewById(R.id.btn_sure);
        cancelButton = view.findViewById(R.id.btn_cancel);

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        maskView.setOnClickListener(this);

        // Keeps the three fields in step with the wheel, so confirm reads the last shown date
        // without querying the view.
        dateView.setSelectListener(new NewYearMonthDayView.OnSelectListener() {
            @Override
            public void onSelected(String yearNum, String monthNum, String dayNum) {
                year=yearNum;
                month=monthNum;
                day=dayNum;
            }
        });

        //默认取控件当前日期
        year=dateView.getYear()+"";
        month=FormatUtils.padTwoDigits(dateView.getMonth());
        day=FormatUtils.padTwoDigits(dateView.getDay());

    }

    /**
     * Moves the picker to the given date and stores the strings exactly as passed, with no
     * padding; a later wheel change replaces them.
     */
    public void setDate(String y, String m, String d) {

        if (dateView!=null){
            dateView.setSelectedDate(y,m,d);
            year=y;
            month=m;
            day=d;
        }
    }

    @Override
    public void onClick(View v) {

        // Only confirm calls the listener; dismiss follows for every view, even when no listener
        // is set.
        if (v == sureButton) {

            if (selectListener != null) {

                selectListener.onSelect(year,month,day);

            }

        }
        dismiss();

    }


    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }


    public interface OnSelectListener {
        void onSelect(String year, String month, String day);
    }
}
