/*
 * Lets a doctor attach a short personal-style video, preview its thumbnail and play it. On start
 * the view model loads the doctor profile; if it has a style video URL, loadThumbnail pulls a
 * frame on a pool thread and the preview replaces the add-video prompt. Tapping the prompt opens a
 * video picker, uploads the chosen file and sends the returned URL to the view model as styleUrl.
 * videoUrl is shared by all of these paths: loadThumbnail writes it and the thumbnail tap reads it
 * to launch the player.
 */
package com.evvalia.doctor.pages.mine.page;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.api.utils.ThreadPoolUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.video.VideoPlayerActivity;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorInfoViewModel;
import com.evvalia.doctor.utils.AvatarSelectPresenter;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;
import java.util.HashMap;

public class ModifyDoctorStyleActivity extends BaseActivity {

    /**
     * Shown when no video is set; tapping it starts the pick-and-upload flow.
     */
    @BindView(R.id.ll_add_video)
    LinearLayout llAddVideo;
    @BindView(R.id.iv_thumb_nail)
    ImageView ivThumbNail;
    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Container for the thumbnail and close button, shown in place of the add-video prompt once a
     * video exists.
     */
    @BindView(R.id.rl_video_preview)
    RelativeLayout rlVideoPreview;

    /**
     * Holds the style URL last received from the doctor profile; it is written only by the profile
     * observer.
     */
    String personalStyle;

    DoctorInfoViewModel viewModel;
    /**
     * URL or path of the video currently previewed; the thumbnail tap plays this value.
     */
    private String videoUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_modify_doctor_style;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * videoUrl is set at once on the calling thread, before the frame is extracted, so a thumbnail
     * tap can play the video even while the preview image is still loading.
     */
    protected void loadThumbnail(String videoPath) {
        videoUrl = videoPath;
        try {
            // Frame extraction can be slow and may read over the network, so it runs on a pool
            // thread and only the image update goes back to the UI thread.
            ThreadPoolUtils.execute(() -> {
                MediaMetadataRetriever mMMR = new MediaMetadataRetriever();
                try {
                // The header map is empty; the map form of setDataSource is used so the source can
                // be a remote URL, not only a local file.
                mMMR.setDataSource(videoPath, new HashMap<>());
                // Times are in microseconds, so asking for 1 with OPTION_CLOSEST_SYNC returns the
                // sync frame nearest the start of the video.
                Bitmap mBitmap = mMMR.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                runOnUiThread(() -> {
                    BaseImageUtil.loadRoundBitmap(this, ivThumbNail, mBitmap, 6f);
                });
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        mMMR.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this).get(DoctorInfoViewModel.class);
        // The load is started before the observer is registered; LiveData still delivers the
        // latest value once observe is called.
        viewModel.loadDoctorInfo();
        viewModel.getDoctorInfo().observe(this, new BaseViewModelObserver<DoctorInfoBean>() {
            @Override
            public void onChanged(DoctorInfoBean doctorInfoBean) {
                // A profile with no style URL changes nothing, so the add-video prompt stays
                // visible.
                if (doctorInfoBean != null && doctorInfoBean.data != null && !TextUtils.isEmpty(doctorInfoBean.data.personalStyle)) {
                    loadThumbnail(doctorInfoBean.data.personalStyle);
                    personalStyle = doctorInfoBean.data.personalStyle;
                    rlVideoPreview.setVisibility(View.VISIBLE);
                    llAddVideo.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * All three views share this handler and it branches on the id of the tapped view.
     */
    @OnClick({R.id.ll_add_video, R.id.iv_close, R.id.iv_thumb_nail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_video:
                // The picker is limited to a single video with no camera option; with
                // auto-complete on, choosing one item ends the pick right away.
                ImagePicker.withMulti(new AvatarSelectPresenter())
                        .setMaxCount(1)
                        .setColumnCount(4)
                        .setOriginal(false)
                        .mimeTypes(MimeType.ofVideo())
                        .setSelectMode(0)
                        .setDefaultOriginal(false)
                        .setPreviewVideo(false)
                        .showCamera(false)
                        .setPreview(true)
                        .setVideoSinglePick(false)
                        .setSinglePickWithAutoComplete(true)
                        .setSinglePickImageOrVideoType(true)
                        .setMaxVideoDuration(120000L)
                        .pick(this, new OnImagePickCompleteListener2() {
                            // called with the URL of the uploaded video
                            public void onVideoUploaded(String videoPath) {
                                // Runs after the upload callback with the server URL, so the
                                // preview and the profile update both use the uploaded copy and
                                // not the local file.
                                loadThumbnail(videoPath);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("styleUrl", videoPath);
                                viewModel.updateDoctorInfo(jsonObject);
                                llAddVideo.setVisibility(View.GONE);
                                rlVideoPreview.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                // Only the first picked item is uploaded; an empty or null result
                                // does nothing.
                                if (items != null && items.size() > 0) {
                                    UploadFileUtil.uploadFileByPath(items.get(0).path, url -> onVideoUploaded(url));
                                }
                            }

                            @Override
                            public void onPickFailed(PickerError error) {
                                LogUtils.error(error.getMessage());
                            }
                        });
                break;
            case R.id.iv_thumb_nail:
                // With no video loaded, a thumbnail tap does nothing.
                if (!TextUtils.isEmpty(videoUrl))
                    VideoPlayerActivity.start(this, videoUrl);
                break;
            case R.id.iv_close:
                // Close only swaps which container is visible; it leaves videoUrl as it is and
                // sends nothing to the view model.
                llAddVideo.setVisibility(View.VISIBLE);
                rlVideoPreview.setVisibility(View.GONE);
                break;
        }
    }

}
