/*
 * Confirms that an imported article was accepted, and offers a button that opens the list of
 * submitted articles.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;

import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.databinding.ActivityImportArticleSuccessBinding;

/**
 * 导入文章成功
 */
public class ImportArticleSuccessActivity extends BaseBindingActivity<ActivityImportArticleSuccessBinding> {

    @Override
    protected void initView() {
        getBinding().setActivity(this);
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected void initData() {

    }

    /**
     * This screen is not finished here, so going back from the submitted list returns to it.
     */
    public void onSubmittedClick(View view) {
        startActivity(SubmittedListActivity.class);
    }
}
