/*
 * Lets the user pick fans across two tabs and send them a case. A ViewPager holds two
 * ChoseFansFragment pages, 1 and 2. A ChoseFansViewModel scoped to this activity carries allFans,
 * orderedFans, the selected fansList and the selectAll flag. When a tab's list is empty, its page
 * is swapped for ShareCaseEmptyFragment. The bottom bar shows only while the current tab's list
 * has entries, and onOkClick posts the selected fan ids with caseId, then opens the success page
 * and closes this one.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.api.bean.doctor.workbench.MyFansBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.adapters.BaseFragmentStatePagerAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivityShareCaseBinding;
import com.evvalia.doctor.pages.workbench.page.fragments.ChoseFansFragment;
import com.evvalia.doctor.pages.workbench.page.fragments.ShareCaseEmptyFragment;
import com.evvalia.doctor.pages.workbench.viewmodel.ChoseFansViewModel;
import com.evvalia.doctor.utils.Navigation;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 分享病例：选择粉丝
 */
public class ShareCaseActivity extends BaseBindingActivity<ActivityShareCaseBinding> {
    /**
     * Intent keys for the Serializable share bean and the case id, both read in initListener.
     */
    public static final String EXTRA_BEAN = "bean";
    public static final String EXTRA_CASE_ID = "ci";

    /**
     * Obtained in initView. Every observer and click handler below reads it.
     */
    ChoseFansViewModel fansViewModel;
    private BaseFragmentStatePagerAdapter pagerAdapter;

    private String caseId;
    private ShareBean shareBean;

    private void updateOkButtonVisibility() {
        // Page 0 maps to allFans and any other page to orderedFans. This must match the
        // fragment order given to pagerAdapter.
        int index = getBinding().viewPager.getCurrentItem();
        if (index == 0) {
            // A null or empty list hides the bar, so an empty tab offers nothing to confirm.
            getBinding().bottomLayout.setVisibility(ArrayUtils.isEmpty(fansViewModel.allFans.getValue())
                    ? View.GONE : View.VISIBLE);
        } else {
            getBinding().bottomLayout.setVisibility(ArrayUtils.isEmpty(fansViewModel.orderedFans.getValue())
                    ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Styles the tab buttons: a checked button gets bold text, a bottom underline drawable and
        // the darker colour, and an unchecked one has all three reset.
        getBinding().radioGroup.setOnItemCheckChangedListener((button, itemId) -> {
            if (button.isChecked()) {
                button.setTypeface(Typeface.create(button.getTypeface(), Typeface.BOLD), Typeface.BOLD);
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_2cd6b1_width20_height3);
                button.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            } else {
                button.setTypeface(Typeface.create(button.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                button.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
            }
        });
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page uses a different list, so a page change re-evaluates the bar.
                updateOkButtonVisibility();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initView() {
        fansViewModel = new ViewModelProvider(this).get(ChoseFansViewModel.class);
        // fansList starts as an empty list, so onOkClick can iterate it even when nothing has been
        // picked.
        fansViewModel.fansList.setValue(new ArrayList<>());
        fansViewModel.allFans.observe(this, dataEntities -> {
            if (ArrayUtils.isEmpty(dataEntities)) {
                // Replaces page 0 in the adapter's fragment list and then calls
                // notifyDataSetChanged for the pager. Index 0 must match the order given at
                // construction below.
                pagerAdapter.getFragments().set(0, ShareCaseEmptyFragment.newInstance(shareBean, 0));
                pagerAdapter.notifyDataSetChanged();
            }
            // Runs on every change, empty or not, so the bar follows the latest list.
            updateOkButtonVisibility();
        });
        fansViewModel.orderedFans.observe(this, dataEntities -> {
            if (ArrayUtils.isEmpty(dataEntities)) {
                // Same swap for page 1 when orderedFans is empty.
                pagerAdapter.getFragments().set(1, ShareCaseEmptyFragment.newInstance(shareBean, 1));
                pagerAdapter.notifyDataSetChanged();
            }
            updateOkButtonVisibility();
        });

        // updateOkButtonVisibility and the observers' indexes 0 and 1 depend on this page order.
        pagerAdapter = new BaseFragmentStatePagerAdapter(getSupportFragmentManager(),
                ChoseFansFragment.newInstance(1),
                ChoseFansFragment.newInstance(2));
        getBinding().viewPager.setAdapter(pagerAdapter);
        getBinding().radioGroup.bindViewPager(getBinding().viewPager);
    }

    @Override
    protected void initListener() {
        // shareBean is passed to the empty pages and the success page, and a missing extra leaves
        // it null.
        shareBean = (ShareBean) getIntent().getSerializableExtra(EXTRA_BEAN);
        caseId = getIntent().getStringExtra(EXTRA_CASE_ID);
    }

    public void onOkClick(View view) {
        // Builds {"fansIds": [...], "caseIds": [caseId]}. For example, with two fans picked,
        // fansIds holds their two fansId values and caseIds holds the single case id.
        List<MyFansBean.DataEntity> list = fansViewModel.fansList.getValue();
        JsonObject jsonObject = new JsonObject();
        JsonArray array = new JsonArray();
        for (MyFansBean.DataEntity item : list) {
            array.add(item.fansId);
        }
        jsonObject.add("fansIds", array);
        JsonArray caseIdArray = new JsonArray();
        caseIdArray.add(caseId);
        jsonObject.add("caseIds", caseIdArray);

        // On success the page shows a toast, opens the success page with the same shareBean, then
        // finishes.
        DoctorRequestUtil.getDoctorApi()
                .shareCase(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                        ToastUtils.showToast("发送成功");
                        Navigation.getInstance().getRouter().openShareCaseSuccess(ShareCaseActivity.this.getContext(), shareBean);
                        finish();
                    }
                });
    }

    public void onSelectAllClick(View view) {
        // The checkbox state is pushed into fansViewModel.selectAll. The label then names what the
        // next tap does: 取消全选 while checked.
        fansViewModel.selectAll.setValue(getBinding().checkBox.isChecked());
        if (getBinding().checkBox.isChecked()) {
            getBinding().checkBox.setText("取消全选");
        } else {
            getBinding().checkBox.setText("全选");
        }
    }
}
