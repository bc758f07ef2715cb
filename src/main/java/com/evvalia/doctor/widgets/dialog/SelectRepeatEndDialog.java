/*
 * Lets the user choose how a repeat ends, either never or on a date, and reports the choice as a
 * single string. initView binds the views and lists the two options in a RecyclerView with the
 * first one preselected. It shows the CommonYearMonthDayView date picker only while the second
 * option is chosen. The picker's listener keeps endDate as a formatted string, which starts from
 * the picker's current values. The sure button passes either the never label or endDate to
 * onSelectMode, and both buttons dismiss the dialog.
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
import com.evvalia.doctor.pages.advisory.adapter.EndRepeatAdapter;

import java.util.ArrayList;

public class SelectRepeatEndDialog extends BaseCommonDialog {


    @BindView(R.id.rv_end_repeat)
    RecyclerView rvEndRepeat;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.time_view)
    CommonYearMonthDayView timeView;

    ArrayList<String> repeatOptions;

    EndRepeatAdapter repeatAdapter;

    /**
     * Index of the chosen option: 0 for never, 1 for a date. Its default of 0 matches the row the
     * adapter preselects.
     */
    int repeatMode;

    /**
     * Formatted as year年month月day日; for example, year Y, month 3 and day 7 give Y年3月7日.
     */
    String endDate;

    String pendingValue;


    public SelectRepeatEndDialog(@NonNull Activity activity, OnSelectListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // INVISIBLE, unlike GONE, keeps the picker's space in the layout, so the dialog does not
        // change size when the option switches.
        timeView.setVisibility(View.INVISIBLE);
        repeatAdapter = new EndRepeatAdapter();
        repeatAdapter.selectPosition(0);
        repeatAdapter.setListener(new EndRepeatAdapter.OnSelectRepeatModeListener() {
            @Override
            public void onRepeatModeSelected(int position) {
                repeatMode = position;
                // A position other than 0 or 1 leaves the picker's visibility as it was.
                if (position == 0) {
                    timeView.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    timeView.setVisibility(View.VISIBLE);
                }

            }
        });
        LinearLayoutManager repeatLayoutmanager = new LinearLayoutManager(context);
        repeatLayoutmanager.setOrientation(RecyclerView.VERTICAL);
        rvEndRepeat.setLayoutManager(repeatLayoutmanager);
        rvEndRepeat.setAdapter(repeatAdapter);

        repeatOptions = new ArrayList<>();
        repeatOptions.clear();
        repeatOptions.add("永不");
        repeatOptions.add("于日期");
        repeatAdapter.setNewData(repeatOptions);


        // 日期
        timeView.setSelectListener(new CommonYearMonthDayView.OnSelectListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                endDate = year + "年" + month + "月" + day + "日";
            }
        });
        // Sets endDate from the picker's starting values, so confirming the date option without
        // touching the picker still gives a date.
        endDate = timeView.getYear() + "年" + timeView.getMonth() + "月" + timeView.getDay() + "日";

    }


    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onClick(View view) {
        // Sure reports only through onSelectMode: the label 永不 for mode 0, or the formatted
        // endDate for mode 1. Cancel reports nothing, and both buttons dismiss the dialog.
        if (view.getId() == R.id.btn_sure) {
            if (listener != null) {
                if (repeatMode == 0) {
                    listener.onSelectMode("永不");
                } else if (repeatMode == 1) {
                    listener.onSelectMode(endDate);
                }
            }
        }
        dismiss();
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams mLayoutParams) {
        applyDefaultWindowStyle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_repeat_end;
    }


    public interface OnSelectListener {

        void onSelectDate(String year, String month, String day);

        void onSelectMode(String endValue);

    }

    /**
     * Set by the constructor and may be null; onClick checks for null before reporting.
     */
    OnSelectListener listener;
}
