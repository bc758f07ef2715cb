/*
 * Shows the detail of one case collection chosen by the caseId argument. It fetches the detail
 * from the doctor API, keeps it in caseDetail, binds it to the layout and lists its items through
 * CaseCollectionDetailAdapter. The loaded detail is also pushed into an activity-scoped
 * CaseContributionDetailViewModel, and every emission of that model's result triggers a reload.
 * The click handlers for fans, photo groups and the surgery voice note all read caseDetail and
 * return early until a load has set it.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.user.cases.CaseCollectionDetailBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.FragmentCaseCollectionDetailBinding;
import com.evvalia.doctor.pages.mine.adapter.CaseCollectionDetailAdapter;
import com.evvalia.doctor.pages.mine.viewmodel.CaseContributionDetailViewModel;
import com.evvalia.doctor.utils.Navigation;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CaseCollectionDetailFragment extends BaseBindingFragment<FragmentCaseCollectionDetailBinding> {

    public static final String ARG_CASE_ID = "cid";

    private String caseId;

    private CaseCollectionDetailAdapter detailAdapter;

    private CaseContributionDetailViewModel viewModel;

    /**
     * Latest loaded detail; null before the first successful response, and reset to null by any
     * response without data.
     */
    private CaseCollectionDetailBean.DataBean caseDetail;

    public static CaseCollectionDetailFragment newInstance(String cid) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CASE_ID, cid);
        CaseCollectionDetailFragment fragment = new CaseCollectionDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupListeners() {
        getBinding().radioGroup.setOnItemClickListener((buttonView, position) -> {
            if (caseDetail == null) {
                return;
            }
            // 切换顺序或者逆序
            detailAdapter.setReversedData(caseDetail.itemList, position == 1);
            List<RadioButton> list = getBinding().radioGroup.getRadioButtonList();
            for (RadioButton radioButton : list) {
                // 只有选中的按钮显示背景
                radioButton.setBackgroundResource(radioButton == buttonView ? R.drawable.shape_fff_500 : 0);
            }
        });
        detailAdapter.setOnItemClickListener((adapter, view, position) -> {
            CaseCollectionDetailBean.DataBean.ItemListData listBean = detailAdapter.getData().get(position);
            // Opens a preview of a copy of the tapped item's pics, starting at the first photo.
            Navigation.getInstance().getRouter().openPhotosPreview(requireActivity(), new ArrayList<>(listBean.pics), 0);
        });
        getBinding().voicePlayView.setOnVoiceStatusChangedListener(isPlaying -> {
            // Keeps the icon on extraTextView in step with playback: pause while playing, play
            // otherwise.
            getBinding().extraTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(isPlaying ? R.drawable.ic_video_pause_10 : R.drawable.ic_video_play_10, 0, 0, 0);
        });
    }

    public void onFansClick(View view) {
        // Returns without navigating when no detail is loaded, or when relationId is empty or "0".
        if (caseDetail == null || TextUtils.isEmpty(caseDetail.fansInfo.relationId) || "0".equals(caseDetail.fansInfo.relationId)) {
            return;
        }
        Navigation.getInstance().getRouter().openFansDetail(getActivity(), caseDetail.fansInfo.relationId, caseDetail.fansInfo.fansId);
    }

    public void onRecentPicsClick(View view) {
        if (caseDetail == null) {
            return;
        }
        Navigation.getInstance().getRouter().openPhotosPreview(requireActivity(), caseDetail.recentPics, 0);
    }

    public void loadDetail() {
        // Requests the detail for caseId with the fixed second argument 2; ioMainTransformer
        // delivers the result for the UI updates below.
        DoctorRequestUtil.getDoctorApi().getCaseCollectionDetail(caseId, 2).compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<CaseCollectionDetailBean>() {
            @Override
            protected void onSuccess(@NotNull CaseCollectionDetailBean result) {
                caseDetail = result.data;
                if (caseDetail == null) {
                    return;
                }
                // reviewsStatus 2, 3 and 4 each pick a status badge; any other value clears the
                // image with resource 0.
                switch (caseDetail.reviewsStatus) {
                    case 2:
                        getBinding().commentStatusView.setImageResource(R.drawable.ic_case_library_importing);
                        break;
                    case 3:
                        getBinding().commentStatusView.setImageResource(R.drawable.ic_case_library_recommend);
                        break;
                    case 4:
                        getBinding().commentStatusView.setImageResource(R.drawable.ic_case_library_added);
                        break;
                    default:
                        getBinding().commentStatusView.setImageResource(0);
                        break;
                }
                // Shares the detail through the activity-scoped view model so other observers
                // there see the same data.
                viewModel.caseReviews.setValue(caseDetail);

                getBinding().setData(caseDetail);

                // The first character is a placeholder that the ImageSpan over range 0 to 1
                // replaces with the collection icon, followed by a space and the name.
                SpannableString spannableString = new SpannableString("图 " + caseDetail.name);
                ImageSpan imageSpan = new ImageSpan(requireActivity(), R.drawable.ic_case_collection);
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                getBinding().projectNameView.setText(spannableString);

                // Reuses the adapter's current reversed flag, so a reload keeps the order the user
                // picked.
                detailAdapter.setReversedData(caseDetail.itemList, detailAdapter.reversed);
            }
        });
    }

    @Override
    protected void initView() {
        // Without arguments the method returns before creating the adapter or the view model.
        if (getArguments() == null) {
            return;
        }
        caseId = getArguments().getString(ARG_CASE_ID);
        detailAdapter = new CaseCollectionDetailAdapter();
        getBinding().recyclerView.setAdapter(detailAdapter);

        viewModel = new ViewModelProvider(requireActivity()).get(CaseContributionDetailViewModel.class);
        // The emitted value is ignored; any new result means the detail must be fetched again, and
        // observing with this fragment ends updates with its lifecycle.
        viewModel.result.observe(this, ignored -> {
            loadDetail();
        });
        setupListeners();
        loadDetail();
    }

    public void bindSurgeryInfo(View view) {
        if (caseDetail == null) {
            return;
        }
        // Loads the surgery voice data into the player before starting playback.
        getBinding().voicePlayView.setBean(caseDetail.surgeryInfo);
        getBinding().voicePlayView.startPlayback();
    }

    public void onBeforePicsClick(View view) {
        if (caseDetail == null) {
            return;
        }
        Navigation.getInstance().getRouter().openPhotosPreview(requireActivity(), caseDetail.beforePics, 0);
    }
}
