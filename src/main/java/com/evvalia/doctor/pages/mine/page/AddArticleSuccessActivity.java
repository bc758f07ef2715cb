/*
 * Confirmation screen shown after publishing; its button opens SubmittedListActivity so the user
 * can see what they have submitted.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;

import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.databinding.ActivityAddArticleSuccessBinding;

public class AddArticleSuccessActivity
    extends BaseBindingActivity<ActivityAddArticleSuccessBinding> {
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void readIntentExtras() {

    }

    public void onSubmittedClick(View view){
        startActivity(SubmittedListActivity.class);
    }
}
