/*
 * Lets the doctor pick fans on two tabbed pages and send them an invitation to contribute. The two
 * ChoseFansFragment pages, created with arguments 1 and 2, sit in a pager linked to a styled radio
 * group. The shared ChoseFansViewModel carries the fans list and the select-all flag between this
 * screen and whatever observes them. Sending reads the list, posts the fans' ids and, on success,
 * replaces this screen with the success page.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.MyFansBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivityInviteAllFansContributeBinding;
import com.evvalia.doctor.pages.workbench.page.fragments.ChoseFansFragment;
import com.evvalia.doctor.pages.workbench.viewmodel.ChoseFansViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class InviteAllFansContributeActivity extends BaseBindingActivity<ActivityInviteAllFansContributeBinding> {

    /**
     * Tab to open first, counted from 1; it defaults to 1 when the intent has no extra.
     */
    private int position;
    ChoseFansViewModel viewModel;
    public static final String EXTRA_POSITION = "position";

    @Override
    protected void initData() {
        // A checked tab gets bold text, an underline drawable at its bottom and the darker colour.
        // An unchecked tab loses the drawable and goes back to normal weight and the lighter
        // colour.
        getBinding().radioGroup.setOnItemCheckChangedListener((radioButton, position) -> {
            if (radioButton.isChecked()) {
                radioButton.setTypeface(Typeface.create(radioButton.getTypeface(), Typeface.BOLD), Typeface.BOLD);
                radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.shape_2cd6b1_width20_height3);
                radioButton.setTextColor(ContextCompat.getColor(InviteAllFansContributeActivity.this, R.color.color_333333));
            } else {
                radioButton.setTypeface(Typeface.create(radioButton.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                radioButton.setTextColor(ContextCompat.getColor(InviteAllFansContributeActivity.this, R.color.color_666666));
            }
        });


        // Turns the 1-based extra into a pager index, so 1 opens page 0 and 2 opens page 1. The
        // index only takes effect if the adapter set in initView is already in place.
        getBinding().pager.setCurrentItem(position - 1);
        getBinding().sendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<MyFansBean.DataEntity> fansBeans = viewModel.fansList.getValue();
                if (fansBeans == null || fansBeans.size() == 0) {
                    return;
                }
                // Collecting the ids into a HashSet drops fans that are listed twice, so each id
                // is sent once. The order in the JSON array follows the set's iteration order, not
                // the order of the list.
                Set<String> ids = new HashSet<>();
                for (int i = 0; i < fansBeans.size(); i++) {
                    ids.add(fansBeans.get(i).fansId);
                }

                JsonObject jsonObject = new JsonObject();
                JsonArray idArray = new JsonArray();
                for (String id : ids) {
                    idArray.add(id);
                }
                // The request body is a single object whose fansIds field holds the id array.
                jsonObject.add("fansIds", idArray);

                DoctorRequestUtil.getDoctorApi()
                        .inviteFansContribute(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                        .compose(RxUtil.ioMainTransformer())
                        .subscribe(new BaseObserver<BaseBean>() {
                            @Override
                            protected void onSuccess(@NotNull BaseBean baseBean) {
                                // Finishing after opening the success page keeps this form out of
                                // the back stack.
                                InviteAllFansContributeActivity.this.openActivity(InviteContributeSuccessActivity.class);
                                finish();
                            }
                        });

            }
        });

        getBinding().selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The select-all state is published through viewModel.selectAll to whoever observes
                // it.
                viewModel.selectAll.setValue(isChecked);

                if (isChecked) {
                    // The label switches between select-all and deselect-all to match the box's
                    // state.
                    getBinding().selectCheckBox.setText("取消全选");
                } else {
                    getBinding().selectCheckBox.setText("全选");
                }

            }
        });
    }


    @Override
    protected void readIntentExtras() {
        position = getIntent().getIntExtra(EXTRA_POSITION, 1);
    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(ChoseFansViewModel.class);
        ArrayList<MyFansBean.DataEntity> dataEntities = new ArrayList<>();
        // Starts the shared list as an empty list, so the send handler reads a non-null list until
        // the list is filled or replaced.
        viewModel.fansList.setValue(dataEntities);

        getBinding().pager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                ChoseFansFragment.newInstance(1),
                ChoseFansFragment.newInstance(2)));
        getBinding().radioGroup.bindViewPager(getBinding().pager);


    }


}
