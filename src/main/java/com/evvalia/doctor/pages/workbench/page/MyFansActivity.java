/*
 * Shows two MyFansFragment pages, built with 1 and 2, in a pager linked to a radio group, opening
 * on the page named by the 1-based EXTRA_POSITION extra. The group's checked button is drawn bold
 * with an underline drawable and darker text, and unchecked ones plain with no drawable.
 * onSearchClick opens the fan search screen through the router.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.databinding.ActivityMyFansBinding;
import com.evvalia.doctor.pages.workbench.page.fragments.MyFansFragment;
import com.evvalia.doctor.utils.Navigation;

public class MyFansActivity extends BaseBindingActivity<ActivityMyFansBinding> {

    public static final String EXTRA_POSITION = "position";
    /**
     * A 1-based page number, read in readIntentExtras with a default of 1; it must be set before
     * initData uses it.
     */
    private int position;

    @Override
    protected void initData() {

        // Inside this lambda, position is the callback's own argument and hides the field.
        getBinding().mrgGroup.setOnItemCheckChangedListener((radioButton, position) -> {
            if (radioButton.isChecked()) {
                radioButton.setTypeface(Typeface.create(radioButton.getTypeface(), Typeface.BOLD), Typeface.BOLD);
                radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_2cd6b1_width20_height3);
                radioButton.setTextColor(ContextCompat.getColor(MyFansActivity.this, R.color.color_333333));
            } else {
                radioButton.setTypeface(Typeface.create(radioButton.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                radioButton.setTextColor(ContextCompat.getColor(MyFansActivity.this, R.color.color_666666));
            }
        });

        // Converts the 1-based extra to a pager index, so 1 gives page 0 and 2 gives page 1; it
        // needs the adapter set in initView.
        getBinding().vpPager.setCurrentItem(position - 1);

    }

    @Override
    protected void initView() {
        getBinding().vpPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                MyFansFragment.newInstance(1),
                MyFansFragment.newInstance(2)
        ));
        getBinding().mrgGroup.bindViewPager(getBinding().vpPager);
    }

    @Override
    protected void readIntentExtras() {
        position = getIntent().getIntExtra(EXTRA_POSITION, 1);
    }

    public void onSearchClick(View view) {
        Navigation.getInstance()
                .getRouter().openSearchFans(MyFansActivity.this);
    }
}
