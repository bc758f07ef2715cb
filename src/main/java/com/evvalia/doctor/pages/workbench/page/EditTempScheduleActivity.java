/*
 * Edit variant of the temporary-schedule screen. After the parent's setup it turns on editMode,
 * disables every arrangement-type radio button, and applies the type from the arrangement loaded
 * for repeatId. When the detail arrives, type 1 checks the diagnose button and greys the surgery
 * one, type 2 does the reverse, and a null detail changes nothing.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.evvalia.api.bean.doctor.workbench.ArrangeDetailBean;
import com.evvalia.commonwidget.util.TintUtils;
import com.evvalia.doctor.base.BaseViewModelObserver;

public class EditTempScheduleActivity extends AddTempScheduleActivity {
    @Override
    protected void initData() {
        super.initData();
        // This parent uses the flag editMode rather than isEdit; it is set after super.initData(),
        // so the parent's own initData sees the earlier value.
        editMode = true;
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
        // Loads the arrangement for repeatId. The result arrives through arrangeDetail,
        // observed below.
        viewModel.loadArrangeDetail(repeatId);
        viewModel.arrangeDetail.observe(this, new BaseViewModelObserver<ArrangeDetailBean>() {
            @Override
            public void onChanged(ArrangeDetailBean arrangeDetailBean) {
                if (arrangeDetailBean != null) {
                    // arrangeType values other than 1 or 2 leave both buttons unchecked and
                    // ungreyed, though still disabled.
                    if (arrangeDetailBean.data.arrangeType == 1) {
                        radioButtonDiagnose.setChecked(true);
                        radioButtonSurgery.setTextColor(Color.parseColor("#CCCCCC"));
                        // Text and left icon get the same grey; setCompoundDrawables then keeps
                        // only that left icon and clears the other three positions.
                        Drawable[] compoundDrawables = radioButtonSurgery.getCompoundDrawables();
                        TintUtils.tintDrawable(compoundDrawables[0],
                                Color.parseColor("#CCCCCC"));
                        radioButtonSurgery.setCompoundDrawables(compoundDrawables[0], null, null,
                                null);
                    } else if (arrangeDetailBean.data.arrangeType == 2) {
                        radioButtonSurgery.setChecked(true);
                        radioButtonDiagnose.setTextColor(Color.parseColor("#CCCCCC"));
                        Drawable[] compoundDrawables = radioButtonDiagnose.getCompoundDrawables();
                        TintUtils.tintDrawable(compoundDrawables[0],
                                Color.parseColor("#CCCCCC"));
                        radioButtonDiagnose.setCompoundDrawables(compoundDrawables[0], null, null,
                                null);
                    }
                }
            }
        });
    }
}
