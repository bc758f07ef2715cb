/*
 * Lets the user pick fans and send them an invitation to contribute. initView creates a
 * ChoseFansViewModel scoped to this activity, seeds fansList with an empty list, and shows
 * ChoseOrderFansFragment in fl_fans with a type argument of 2. The send button reads fansList,
 * reduces it to unique fansId values and posts them as a fansIds JSON array. A successful response
 * opens InviteContributeSuccessActivity and closes this screen. The checkbox writes its state into
 * selectAll, and the all-fans row hands off to InviteAllFansContributeActivity.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.MyFansBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivityInviteFansContributeBinding;
import com.evvalia.doctor.pages.workbench.page.fragments.ChoseOrderFansFragment;
import com.evvalia.doctor.pages.workbench.viewmodel.ChoseFansViewModel;
import com.evvalia.doctor.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class InviteFansContributeActivity extends BaseBindingActivity<ActivityInviteFansContributeBinding> {
    /**
     * Obtained in initView through ViewModelProvider(this), so it belongs to this activity and
     * survives configuration changes; its fansList and selectAll are the state this screen reads
     * and writes.
     */
    ChoseFansViewModel viewModel;
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(ChoseFansViewModel.class);
        ArrayList<MyFansBean.DataEntity> temp = new ArrayList<>();
        // Seeding an empty list means fansList holds a list rather than null from the start,
        // though the send handler still guards against both cases.
        viewModel.fansList.setValue(temp);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        FragmentUtils.showFragment(getSupportFragmentManager(), ChoseOrderFansFragment.class,R.id.fl_fans, bundle );

        getBinding().allFansLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() follows so this screen is not left on the back stack behind the
                // all-fans screen.
                startActivity(InviteAllFansContributeActivity.class);
                finish();
            }
        });

        getBinding().sendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<MyFansBean.DataEntity> choseFans = viewModel.fansList.getValue();
                if(choseFans == null || choseFans.size() == 0){
                    return;
                }
                // a set drops duplicate fans ids
                Set<String> choseFansIds = new HashSet<>();
                for (int i = 0; i < choseFans.size(); i++) {
                    choseFansIds.add(choseFans.get(i).fansId);
                }

                JsonObject jsonObject = new JsonObject();
                JsonArray jsonArray = new JsonArray();
                // HashSet iteration order is unspecified, so the order of fansIds in the request
                // need not follow selection order; for example, choosing fans a, b, a yields two
                // ids, a and b, in either order.
                for (String choseFansId : choseFansIds) {
                    jsonArray.add(choseFansId);
                }
                jsonObject.add("fansIds",  jsonArray);
                // The body is the JSON object {"fansIds": [...]}. Only onSuccess is overridden, so
                // a failure is handled by BaseObserver's default behaviour and the screen stays
                // open.
                DoctorRequestUtil.getDoctorApi().inviteFansContribute(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                        .compose(RxUtil.ioMainTransformer())
                        .subscribe(new BaseObserver<BaseBean>() {
                            @Override
                            protected void onSuccess(@NotNull BaseBean baseBean) {
                                startActivity(InviteContributeSuccessActivity.class);
                                finish();
                            }
                        });
            }
        });

        getBinding().selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox state is pushed into viewModel.selectAll. The label switches between
                // select-all and deselect-all.
                viewModel.selectAll.setValue(isChecked);
                if(isChecked){
                    getBinding().selectCheckBox.setText("取消全选");
                }else{
                    getBinding().selectCheckBox.setText("全选");
                }
            }
        });
    }

    @Override
    protected void readIntentExtras() {

    }
}
