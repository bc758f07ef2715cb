/*
 * Shows the signed-in doctor's profile header above a list of video consultation types. initView
 * gives the main list a linear manager and a VideoFaceTypeAdapter, and gives the specialty list a
 * flow manager. initData then starts two independent loads. The first is the doctor detail through
 * DoctorDetailViewModel's LiveData, which fills the avatar, name, grade and project tags. The
 * second fetches up to 100 video items straight from the doctor API and hands them to typeAdapter.
 * initData uses typeAdapter and flMajor, so initView must run first. Taps on the two bottom views
 * reach onViewClicked.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.bean.doctor.workbench.VideoFaceListBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.mine.adapter.FlowAdapter;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorDetailViewModel;
import com.evvalia.doctor.pages.workbench.adapter.VideoFaceTypeAdapter;
import com.evvalia.doctor.utils.CallCenterUtils;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import ren.yale.android.retrofitcachelibrx2.transformer.CacheTransformer;

public class VideoFaceListActivity extends BaseActivity {

    @BindView(R.id.rv_video_face_list)
    RecyclerView rvVideoFaceList;
    @BindView(R.id.tv_open)
    SuperTextView tvOpen;
    @BindView(R.id.iv_service_online)
    ImageView ivServiceOnline;
    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_counts)
    TextView tvCounts;
    @BindView(R.id.fl_major)
    RecyclerView flMajor;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Created in initView. It only receives data when the list request succeeds with a non-null
     * list.
     */
    VideoFaceTypeAdapter typeAdapter;

    private DoctorDetailViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_video_face_list;
    }

    @Override
    protected void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvVideoFaceList.setLayoutManager(linearLayoutManager);
        typeAdapter = new VideoFaceTypeAdapter();
        rvVideoFaceList.setAdapter(typeAdapter);

        // Only the layout manager is set here. The tag adapter is attached later, and only if the
        // doctor has projects.
        FlowLayoutManager manager = new FlowLayoutManager();
        flMajor.setLayoutManager(manager);
    }

    @Override
    protected void initData() {

        // The ViewModel is scoped to this activity. The load starts before the observer is added,
        // but LiveData still delivers the latest value once the observer attaches.
        viewModel = ViewModelProviders.of(this).get(DoctorDetailViewModel.class);
        viewModel.loadDoctorDetail(UserInfoUtils.getUserId());

        viewModel.getDoctorDetail().observe(this, new BaseViewModelObserver<DoctorDetailBean>() {
            @Override
            public void onChanged(DoctorDetailBean doctorDetailBean) {
                // data is read once here. The lines below read doctorDetailBean.data again, which
                // is the same object.
                final DoctorDetailBean.DataBean data = doctorDetailBean.data;

                // When data is missing, the header keeps its layout defaults.
                if (data == null) {
                    return;
                }

                BaseImageUtil.loadMaleDoctorImage(VideoFaceListActivity.this, ivAvatar, data.image);
                tvName.setText(doctorDetailBean.data.name);
                tvTitle.setText(doctorDetailBean.data.grade);

                List<String> list = doctorDetailBean.data.projects;
                // For a null or empty project list, no adapter is set and flMajor stays blank.
                if (list != null && list.size() > 0) {
                    FlowAdapter adapter = new FlowAdapter(VideoFaceListActivity.this, doctorDetailBean.data.projects);
                    flMajor.setAdapter(adapter);
                }
            }
        });

        // Asks for page 1 with size 100. Nothing here requests a second page, so at most the first
        // 100 entries appear.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNum", 1);
        jsonObject.addProperty("pageSize", 100);

        // bindToLifecycle ends the subscription with the activity, so the callback does not update
        // views after teardown.
        DoctorRequestUtil.getDoctorApi().getVideoFaceList(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(CacheTransformer.emptyTransformer())
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<VideoFaceListBean>() {
                    @Override
                    protected void onSuccess(@NotNull VideoFaceListBean videoFaceListBean) {
                        // A null body or null data leaves the adapter showing whatever it had
                        // before.
                        if (videoFaceListBean != null && videoFaceListBean.data != null) {
                            typeAdapter.setNewData(videoFaceListBean.data);
                        }
                    }
                });
    }

    @Override
    protected void readIntentExtras() {

    }

    @OnClick({R.id.tv_open, R.id.iv_service_online})
    public void onViewClicked(View view) {
        // Both bound views route here. Only the customer-service icon is matched, and it opens the
        // customer-service screen.
        if (view.getId() == R.id.iv_service_online) {
            CallCenterUtils.openCustomerService(this);
        }
    }
}
