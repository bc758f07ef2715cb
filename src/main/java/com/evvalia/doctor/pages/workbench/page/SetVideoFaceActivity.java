/*
 * A settings screen with two checkbox pairs, charge/free and time/count, and two value pickers.
 * SetVideoFaceActivity_ViewBinding fills the @BindView fields. initData builds the picker option
 * lists, and initListener sets defaults and the pair handlers. Choosing a picker value only writes
 * the string into tvFirst or tvSecond, so the screen keeps its choices in its views. tv_open opens
 * VideoFaceListActivity.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.widgets.SuperCheckBox;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dialog.SelectFaceTimePopupWindow;

import java.util.ArrayList;

public class SetVideoFaceActivity extends BaseActivity {

    /**
     * Option lists passed to SelectFaceTimePopupWindow. They are filled in initData and are null
     * before it runs.
     */
    ArrayList<String> secondOptions;
    ArrayList<String> firstOptions;
    /**
     * SetVideoFaceActivity_ViewBinding assigns these fields and sets them back to null on unbind,
     * so they stay non-private for it to write.
     */
    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.cb_charge)
    SuperCheckBox cbCharge;
    @BindView(R.id.cb_free)
    SuperCheckBox cbFree;
    @BindView(R.id.cb_time)
    SuperCheckBox cbTime;
    @BindView(R.id.cb_count)
    SuperCheckBox cbCount;
    @BindView(R.id.tv_money_sign)
    TextView tvMoneySign;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.cb_first_free)
    SuperCheckBox cbFirstFree;
    @BindView(R.id.ll_time_rule)
    LinearLayout llTimeRule;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.tv_open)
    SuperTextView tvOpen;
    @BindView(R.id.ll_time_picker)
    LinearLayout llTimePicker;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_second)
    TextView tvSecond;

    @Override
    protected void initData() {
        /********初始化时间选项********/
        firstOptions = new ArrayList<>();
        secondOptions = new ArrayList<>();
        // Produces the strings 1 through 6.
        for (int i = 1; i <= 6; i++) {
            firstOptions.add(i + "");
        }
        // The second list holds only 0 and 5.
        secondOptions.add("0");
        secondOptions.add("5");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        ViewUtils.expandTouchArea(cbCharge);
        ViewUtils.expandTouchArea(cbFree);
        ViewUtils.expandTouchArea(cbTime);
        ViewUtils.expandTouchArea(cbCount);
        ViewUtils.expandTouchArea(cbFirstFree);

        // Charge and time start checked. Their partners are not set here, so keeping each pair
        // opposite depends on the layout leaving cbFree and cbCount unchecked.
        cbCharge.setChecked(true);
        cbTime.setChecked(true);

        // 两组选项互斥，点击任一项时同时切换两项的选中状态
        cbCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbCharge.toggle();
                cbFree.toggle();
                // INVISIBLE keeps llCharge's space, so the rows below do not shift when the charge
                // row is hidden.
                if (cbCharge.isChecked()) {
                    llCharge.setVisibility(View.VISIBLE);
                } else {
                    //免费就隐藏view
                    llCharge.setVisibility(View.INVISIBLE);
                }
            }
        });
        cbFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbFree.toggle();
                cbCharge.toggle();
                // Mirrors the charge handler: llCharge's visibility is the inverse of cbFree's new
                // state.
                if (cbFree.isChecked()) {
                    llCharge.setVisibility(View.INVISIBLE);
                } else {
                    llCharge.setVisibility(View.VISIBLE);
                }
            }
        });

        cbTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbTime.toggle();
                cbCount.toggle();
                // GONE, unlike the INVISIBLE used for llCharge, removes the picker's space so the
                // content below moves up.
                if (cbTime.isChecked()) {
                    llTimePicker.setVisibility(View.VISIBLE);
                }else {
                    llTimePicker.setVisibility(View.GONE);
                }
            }
        });
        cbCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the same pair as the time handler, and the picker is shown only while
                // cbCount ends up unchecked.
                cbTime.toggle();
                cbCount.toggle();
                if (cbCount.isChecked()) {
                    llTimePicker.setVisibility(View.GONE);
                }else {
                    llTimePicker.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        // The binding class requires every id it looks up to exist in this layout, or binding
        // throws.
        return R.layout.layout_set_video_face;
    }

    /**
     * Both pickers share this handler and are told apart by view id. tv_open uses the overload
     * with no arguments below.
     */
    @OnClick({R.id.tv_first, R.id.tv_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_first:
                // The popup gets the first list and "1". Its listener is attached after it is
                // shown, and a selection only sets tvFirst's text.
                SelectFaceTimePopupWindow window = new SelectFaceTimePopupWindow(this, firstOptions,"1");
                window.showAtLocation(viewActionBar, Gravity.BOTTOM, 0, 0);
                window.setSelectListener(new SelectFaceTimePopupWindow.OnSelectListener() {
                    @Override
                    public void onSelect(String content) {
                        tvFirst.setText(content);
                    }
                });
                break;
            case R.id.tv_second:
                // Same flow with the second list and "0", and the chosen value goes to tvSecond.
                SelectFaceTimePopupWindow popupWindow = new SelectFaceTimePopupWindow(this, secondOptions,"0");
                popupWindow.showAtLocation(viewActionBar, Gravity.BOTTOM, 0, 0);
                popupWindow.setSelectListener(new SelectFaceTimePopupWindow.OnSelectListener() {
                    @Override
                    public void onSelect(String content) {
                        tvSecond.setText(content);
                    }
                });
                break;
        }
    }

    @OnClick(R.id.tv_open)
    public void onViewClicked() {
        openActivity(VideoFaceListActivity.class);
    }
}
