/*
 * Shows one portrait's upload history: a header card with the fan's avatar, name, project, surgery
 * date, patient and period progress, above a list of uploaded photo entries. Each time the screen
 * resumes, loadData starts two separate requests keyed by portraitId, one for the header and one
 * for the photo list, and each fills its own part of the screen on the main thread. The header
 * response is kept in headerData so the order-detail click can use its order number. Tapping a
 * photo entry opens the review screen for that entry's period.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.doctor.portrait.PortraitUploadHistoryHeaderBean;
import com.evvalia.api.bean.user.home.PortraitCrashDetailBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.adapter.PortraitUploadHistoryAdapter;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import org.jetbrains.annotations.NotNull;

public class PortraitUploadHistoryActivity extends BaseActivity {

    /**
     * Intent extra key for the portrait id that both requests on this screen are keyed by.
     */
    public static final String PORTRAIT_ID_KEY = "portraitId";

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_fans_name)
    TextView tvFansName;
    @BindView(R.id.tv_surgery_project)
    TextView tvSurgeryProject;
    @BindView(R.id.tv_surgery_time)
    TextView tvSurgeryTime;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_period_desc)
    TextView tvPeriodDesc;
    @BindView(R.id.rv_photos)
    RecyclerView rvPhotos;

    /**
     * Read once from the intent; if the extra is missing it stays null and is passed to both
     * requests as it is.
     */
    private String portraitId;
    /**
     * Null until the first header response that carries data; later such responses overwrite it.
     */
    private PortraitUploadHistoryHeaderBean.DataBean headerData;
    PortraitUploadHistoryAdapter photoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_portrait_upload;
    }

    @Override
    protected void readIntentExtras() {
        portraitId = getIntent().getStringExtra(PORTRAIT_ID_KEY);

    }

    @Override
    protected void initView() {
        photoAdapter = new PortraitUploadHistoryAdapter();
        rvPhotos.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is switched off, so the list does not take part in nested scroll
        // dispatch with its parent.
        rvPhotos.setNestedScrollingEnabled(false);
        rvPhotos.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data.
            PortraitCrashDetailBean.DataEntity item = photoAdapter.getData().get(position);
            // The review screen is opened with the tapped entry's periodId.
            Navigation.getInstance().getRouter().openPortraitReview(this, item.periodId);
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_order_detail)
    public void onClick() {
        // A click before the header has loaded, or after header responses that carried no data,
        // does nothing because there is no order number yet.
        if (headerData == null) {
            return;
        }
        Navigation.getInstance().getRouter().openOrderDetail(this, headerData.orderNo);
    }

    private void loadData() {
        loadHeader();
        loadPhotos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData refreshes both the header and the photos every time
        // the user comes back to this screen, for example from the review screen.
        loadData();
    }

    private void loadHeader() {
        DoctorRequestUtil.getDoctorApi().getPortraitUploadHistoryHeader(portraitId).compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<PortraitUploadHistoryHeaderBean>() {
                    @Override
                    protected void onSuccess(@NotNull PortraitUploadHistoryHeaderBean response) {
                        // A response without data leaves the previous header views and headerData
                        // unchanged.
                        if (response != null && response.data != null) {
                            PortraitUploadHistoryActivity.this.headerData = response.data;
                            BaseImageUtil.loadCircleImage(ivAvatar.getContext(), ivAvatar, headerData.fansImage);
                            tvFansName.setText(headerData.fansName);
                            tvSurgeryProject.setText(headerData.projectName);
                            tvSurgeryTime.setText("手术日期：" + headerData.bookDate);
                            tvPatient.setText("就诊人：" + headerData.patientName);
                            // Progress reads as current over total followed by a fixed suffix; for
                            // example, currentPeriod 2 and totalPeriod 6 give "2/6" and then the
                            // suffix.
                            tvPeriodDesc.setText(headerData.currentPeriod + "/" + headerData.totalPeriod + "期");
                        }
                    }
                });
    }

    private void loadPhotos() {
        DoctorRequestUtil.getDoctorApi().getPortraitCrashList(portraitId).compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<PortraitCrashDetailBean.PortraitCrashListBean>() {
            @Override
            protected void onSuccess(@NotNull PortraitCrashDetailBean.PortraitCrashListBean portraitCrashListBean) {
                // A null body or an empty list shows the empty state with a fixed message in place
                // of the list. The adapter keeps whatever entries it already had.
                if (portraitCrashListBean == null || ArrayUtils.isEmpty(portraitCrashListBean.data)) {
                    StateViewUtils.showEmpty(rvPhotos, R.drawable.ic_empty_list2, "粉丝还未开始上传照片呢…");
                    return;
                }
                // This switches back from an empty state left by an earlier load before the new
                // entries replace the adapter's data.
                StateViewUtils.showContent(rvPhotos);
                photoAdapter.setNewData(portraitCrashListBean.data);
            }

            @Override
            protected void showError(int code, String message) {
                super.showError(code, message);
                // After the base error handling, a failed request shows the same empty state as an
                // empty list, so an error and having no uploads look alike on screen.
                StateViewUtils.showEmpty(rvPhotos, R.drawable.ic_empty_list2, "粉丝还未开始上传照片呢…");
            }
        });
    }
}
