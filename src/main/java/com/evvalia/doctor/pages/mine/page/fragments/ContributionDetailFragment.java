/*
 * Shows one contribution item of a case, chosen by the caseId and itemId arguments and loaded from
 * the doctor API into contribution. A successful load publishes the data to an activity-scoped
 * CaseContributionDetailViewModel, binds it to the layout, sets a status badge, fills the
 * before-surgery and after-surgery image lists and builds one combined description text. Every
 * emission of the view model's result reloads the data. Photo previews use one combined index in
 * which the before pictures come first and the after pictures follow.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.FragmentContributionDetailBinding;
import com.evvalia.doctor.pages.mine.adapter.CaseContributionImageAdapter;
import com.evvalia.doctor.pages.mine.viewmodel.CaseContributionDetailViewModel;
import com.evvalia.doctor.utils.Navigation;

import org.jetbrains.annotations.NotNull;

public class ContributionDetailFragment extends BaseBindingFragment<FragmentContributionDetailBinding> {

    public static final String ARG_CASE_ID = "cid";
    public static final String ARG_ITEM_ID = "iid";

    private String caseId;
    private String itemId;

    private CaseContributionDetailViewModel viewModel;

    /**
     * Latest loaded contribution; click handlers use it and are no-ops while it is null.
     */
    private CaseContributionDetailBean.DataBean contribution;

    /**
     * Holds itemInfo.beforePics; picAdapter holds itemInfo.pics and also receives the booking
     * date.
     */
    private CaseContributionImageAdapter beforeAdapter = new CaseContributionImageAdapter();
    private CaseContributionImageAdapter picAdapter = new CaseContributionImageAdapter();

    public void onCertClick(View view) {
        if (contribution == null) {
            return;
        }
        // Opens the bills screen with the item's certificate pictures.
        Navigation.getInstance().getRouter().openContributionBills(requireActivity(), contribution.itemInfo.certPics);
    }

    public void onFansClick(View view) {
        if (contribution == null || TextUtils.isEmpty(contribution.fansInfo.relationId) || "0".equals(contribution.fansInfo.relationId)) {
            return;
        }
        Navigation.getInstance().getRouter().openFansDetail(getActivity(), contribution.fansInfo.relationId, contribution.fansInfo.fansId);
    }

    private void setupListeners() {
        // Before pictures map to the preview index unchanged.
        beforeAdapter.setOnItemClickListener((adapter1, view, position) -> Navigation.getInstance().getRouter().openContributionPhotoPreviews(getActivity(), contribution, position));
        // After pictures are offset by the before count: with 3 before pictures, tapping the
        // second after picture (position 1) opens the preview at index 4.
        picAdapter.setOnItemClickListener((adapter1, view, position) -> Navigation.getInstance().getRouter().openContributionPhotoPreviews(getActivity(), contribution, contribution.itemInfo.beforePics.size() + position));
        getBinding().voicePlayView.setOnVoiceStatusChangedListener(isPlaying -> {
            getBinding().commentText.setCompoundDrawablesRelativeWithIntrinsicBounds(isPlaying ? R.drawable.ic_video_pause_10 : R.drawable.ic_video_play_10, 0, 0, 0);
        });
    }

    @Override
    protected void initView() {
        if (getArguments() == null) {
            return;
        }
        caseId = getArguments().getString(ARG_CASE_ID);
        itemId = getArguments().getString(ARG_ITEM_ID);
        getBinding().beforeSurgeryList.setAdapter(beforeAdapter);
        getBinding().afterSurgeryList.setAdapter(picAdapter);
        viewModel = new ViewModelProvider(requireActivity()).get(CaseContributionDetailViewModel.class);
        // Any new result reloads the contribution; the emitted value itself is ignored.
        viewModel.result.observe(this, ignored -> {
            loadDetail();
        });
        loadDetail();
        // The click lambdas read contribution when they fire, so they see whatever the latest load
        // stored.
        setupListeners();
    }

    public void loadDetail() {
        // Request body with caseId, itemId and a fixed scene of 2.
        JsonObjectUtils putUtils = JsonObjectUtils.newPut("caseId", caseId).put("itemId", itemId).put("scene", 2);
        DoctorRequestUtil.getDoctorApi().getCaseContributionDetail(putUtils).compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<CaseContributionDetailBean>() {
            @Override
            protected void onSuccess(@NotNull CaseContributionDetailBean result) {
                contribution = result.data;
                if (contribution == null) {
                    return;
                }
                viewModel.caseReviews.setValue(contribution);
                getBinding().setCaseData(contribution);

                // Same badge mapping as the case detail screen: 2, 3 and 4 get images, and any
                // other value clears it.
                switch (contribution.reviewsStatus) {
                    case 2:
                        getBinding().headImage.setImageResource(R.drawable.ic_case_library_importing);
                        break;
                    case 3:
                        getBinding().headImage.setImageResource(R.drawable.ic_case_library_recommend);
                        break;
                    case 4:
                        getBinding().headImage.setImageResource(R.drawable.ic_case_library_added);
                        break;
                    default:
                        getBinding().headImage.setImageResource(0);
                        break;
                }

                CaseContributionDetailBean.DataBean.ItemInfoBean itemInfo = contribution.itemInfo;
                beforeAdapter.setList(itemInfo.beforePics);
                // The booking date in milliseconds is handed to picAdapter before its list is set.
                picAdapter.setOperationDate(contribution.orderInfo.getBookDateMills());
                picAdapter.setList(itemInfo.pics);

                // Builds the description from the content and up to three labelled sections; each
                // non-empty part ends with a blank line, and empty parts are skipped.
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(itemInfo.content)) {
                    stringBuilder.append(itemInfo.content).append("\n\n");
                }
                // 术前情况
                if (!TextUtils.isEmpty(itemInfo.beforeDesc)) {
                    stringBuilder.append("术前准备：").append(itemInfo.beforeDesc).append("\n\n");
                }
                // 术当天情况
                if (!TextUtils.isEmpty(itemInfo.todayDesc)) {
                    stringBuilder.append("手术当天：").append(itemInfo.todayDesc).append("\n\n");
                }
                // 术后情况
                if (!TextUtils.isEmpty(itemInfo.afterDesc)) {
                    stringBuilder.append("术后恢复：").append(itemInfo.afterDesc).append("\n\n");
                }
                // 去掉末尾多余的换行
                getBinding().afterSurgeryText.setText(stringBuilder.length() >= 2 ? stringBuilder.substring(0, stringBuilder.length() - 2) : stringBuilder.toString());
            }
        });
    }

    public void bindSurgeryInfo(View view) {
        if (contribution == null) {
            return;
        }
        // Loads the surgery voice data into the player before starting playback.
        getBinding().voicePlayView.setBean(contribution.surgeryInfo);
        getBinding().voicePlayView.startPlayback();
    }

    public static ContributionDetailFragment newInstance(String caseId, String itemId) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CASE_ID, caseId);
        bundle.putString(ARG_ITEM_ID, itemId);
        ContributionDetailFragment contributionDetailFragment = new ContributionDetailFragment();
        contributionDetailFragment.setArguments(bundle);
        return contributionDetailFragment;
    }
}
