/*
 * Edit variant of the schedule screen that works from the arrangeData the parent already holds
 * instead of loading it. It switches to edit mode, disables the type radio buttons, then checks
 * the button matching arrangeType and greys the other.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.evvalia.commonwidget.util.TintUtils;

public class EditScheduleActivity extends AddScheduleActivity {
    @Override
    protected void initView() {
        // Delegates only; this method and readIntentExtras add nothing to the parent's behavior.
        super.initView();
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
    }

    @Override
    protected void initData() {
        super.initData();
        isEdit = true;
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
        // Without arrangeData the buttons stay disabled, but neither is checked or greyed here.
        if (arrangeData != null) {
            if (arrangeData.arrangeType == 1) {
                radioButtonDiagnose.setChecked(true);
                radioButtonSurgery.setTextColor(Color.parseColor("#CCCCCC"));
                // getCompoundDrawables returns left, top, right and bottom in that order; the left
                // icon is tinted the same grey as the text so the locked option looks inactive.
                Drawable[] compoundDrawables = radioButtonSurgery.getCompoundDrawables();
                TintUtils.tintDrawable(compoundDrawables[0],
                        Color.parseColor("#CCCCCC"));
                radioButtonSurgery.setCompoundDrawables(compoundDrawables[0], null, null,
                        null);
            } else if (arrangeData.arrangeType == 2) {
                radioButtonSurgery.setChecked(true);
                radioButtonDiagnose.setTextColor(Color.parseColor("#CCCCCC"));
                Drawable[] compoundDrawables = radioButtonDiagnose.getCompoundDrawables();
                TintUtils.tintDrawable(compoundDrawables[0],
                        Color.parseColor("#CCCCCC"));
                radioButtonDiagnose.setCompoundDrawables(compoundDrawables[0], null, null, null);
            }
        }
    }
}
