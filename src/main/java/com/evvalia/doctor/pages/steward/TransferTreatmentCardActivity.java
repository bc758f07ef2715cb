/*
 * Shows a stored referral as a card of fragments, and which fragments appear depends on the loaded
 * data. The referral id arrives by intent and a TransferTreatmentViewModel loads the card. Each
 * time its data changes, the observer rebuilds the fragment list and installs a new adapter. The
 * back button just closes the page.
 */
package com.evvalia.doctor.pages.steward;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.steward.TransferTreatmentBean;
import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.commonwidget.util.MultiTypeUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.pages.steward.fragments.TransferTreatmentConsultHistoryFragment;
import com.evvalia.doctor.pages.steward.fragments.TransferTreatmentInfoFragment;
import com.evvalia.doctor.pages.steward.fragments.TransferTreatmentOrderInfoFragment;
import com.evvalia.doctor.pages.steward.fragments.TransferTreatmentReadmeFragment;
import com.evvalia.doctor.pages.steward.viewmodel.TransferTreatmentViewModel;

import java.util.ArrayList;
import java.util.List;

/*
 ****************************************
 * 转诊卡片页
 ***************************************
 */
public class TransferTreatmentCardActivity extends BaseActivity {
    @BindView(R.id.rv_transfer_treatment_card)
    MultiTypeView rvTransferTreatmentCard;
    @BindView(R.id.tv_back)
    SuperTextView tvBack;
    /**
     * Intent extra key for the referral id to load.
     */
    public static final String idKey = "id";
    String transferId;
    private TransferTreatmentViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_transfer_treatment_card;
    }

    @Override
    protected void initView() {
        List<FragmentData> fds = new ArrayList<>();
        viewModel = new ViewModelProvider(this).get(TransferTreatmentViewModel.class);
        viewModel.getTransferTreatmentData().observe(this, new Observer<TransferTreatmentBean.DataBean>() {
            @Override
            public void onChanged(TransferTreatmentBean.DataBean dataBean) {
                // The same list is reused on every emission, so it is emptied first; without this
                // each update would append duplicate pages.
                fds.clear();
                if (dataBean != null) {
                    OrderDetailBean.DataBean orderInfo = dataBean.orderInfo;
                    // The order page comes first and appears only for an order with a non-empty
                    // number, which it receives as order_no.
                    if (orderInfo != null && !TextUtils.isEmpty(orderInfo.orderNo)) {
                        //订单信息
                        fds.add(new FragmentData(TransferTreatmentOrderInfoFragment.class).putString("order_no", dataBean.orderInfo.orderNo));
                    }
                }
                // Readme and details always appear, even when the data is null. Example: an order
                // number with an empty msgHistory gives order, readme and details, three pages;
                // null data gives only readme and details.
                fds.add(new FragmentData(TransferTreatmentReadmeFragment.class));
                //转诊信息
                fds.add(new FragmentData(TransferTreatmentInfoFragment.class));

                //有咨询记录时才显示
                if (dataBean != null && !ArrayUtils.isEmpty(dataBean.msgHistory)) {
                    fds.add(new FragmentData(TransferTreatmentConsultHistoryFragment.class));
                }

                // A fresh adapter is built for each emission so the pages match the current list.
                rvTransferTreatmentCard.setAdapter(
                        MultiTypeUtils.createAdapterFromList(getSupportFragmentManager(), fds));
            }
        });
        // Relies on transferId from readIntentExtras; the observer above is already registered
        // when the load starts.
        viewModel.loadTransferTreatmentCard(transferId);
    }

    @Override
    protected void readIntentExtras() {
        // Without an intent, transferId stays null and that null is passed to the load.
        if (getIntent() != null) {
            transferId = getIntent().getStringExtra(idKey);
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
