/*
 * Shows the header of the referral form for one person: avatar, display name and formatted phone,
 * fetched from the doctor API by the peer's IM id. initListener reads that id from the arguments,
 * initView fetches the activity-scoped FillTransferTreatmentModel, and initData starts the
 * request. On success the views are filled, and the name and phone are written into the shared
 * form bean that the other steps also fill.
 */
package com.evvalia.doctor.pages.steward.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.evvalia.api.bean.doctor.steward.TransferFansInfoBean;
import com.evvalia.api.bean.doctor.steward.TransferTreatmentBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.StringUtils;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.steward.viewmodel.FillTransferTreatmentModel;

import org.jetbrains.annotations.NotNull;

public class TransferTreatmentFragment extends BaseFragment {

    @BindView(R.id.iv_treatment_person_header_image)
    ImageView ivHeaderImage;

    @BindView(R.id.tv_treatment_person_user_name)
    TextView tvUserName;

    @BindView(R.id.ll_treatment_person_user_name)
    LinearLayout llUserName;

    @BindView(R.id.tv_treatment_person_mobile)
    TextView tvMobile;

    private FillTransferTreatmentModel viewModel;

    /**
     * The IM id of the other side of the chat, taken from the otherImId argument and used as the
     * request key.
     */
    private String peerImId;

    private void loadFansInfo() {
        DoctorRequestUtil.getDoctorApi().getTransferFansInfo(peerImId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<TransferFansInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull TransferFansInfoBean transferFansInfoBean) {
                        BaseImageUtil.loadCircleImage(getActivity(), ivHeaderImage, transferFansInfoBean.data.headImgUrl);
                        // The name falls back in order: trueName, then fansName, then nickname.
                        // Each later field is used only if the current name is null or empty.
                        String name = transferFansInfoBean.data.trueName;
                        if (TextUtils.isEmpty(name)) {
                            name = transferFansInfoBean.data.fansName;
                        }

                        if (TextUtils.isEmpty(name)) {
                            name = transferFansInfoBean.data.nickname;
                        }

                        // A name equal to the formatted phone is dropped, so the same text is not
                        // shown twice. For example, a nickname that reads exactly like the
                        // formatted phone hides the name row.
                        if (name != null && name.equals(StringUtils.formatPhone(transferFansInfoBean.data.phone))) {
                            name = null;
                        }

                        if (TextUtils.isEmpty(name)) {
                            llUserName.setVisibility(View.GONE);
                        } else {
                            llUserName.setVisibility(View.VISIBLE);
                            tvUserName.setText(name);
                        }

                        tvMobile.setText(StringUtils.formatPhone(transferFansInfoBean.data.phone));

                        TransferTreatmentBean.DataBean dataBean = viewModel.getTransferTreatmentData().getValue();
                        // fansName is read back from the name label, not from name, so when the
                        // row is hidden it takes whatever text the label already holds. fansPhone
                        // keeps the raw, unformatted phone.
                        dataBean.fansName = tvUserName.getText().toString();
                        dataBean.fansPhone = transferFansInfoBean.data.phone;
                        viewModel.getTransferTreatmentData().setValue(dataBean);
                    }
                });
    }

    @Override
    protected void initListener() {
        // peerImId has to be set before loadFansInfo runs, because it is the only request
        // parameter.
        peerImId = getArguments().getString("otherImId");
    }

    @Override
    protected void initData() {
        loadFansInfo();
    }

    @Override
    protected void initView(View parentView) {
        // The model comes from the activity, so this fragment writes into the same bean as the
        // other form steps.
        viewModel = new ViewModelProvider(getActivity()).get(FillTransferTreatmentModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_treatment;
    }
}
