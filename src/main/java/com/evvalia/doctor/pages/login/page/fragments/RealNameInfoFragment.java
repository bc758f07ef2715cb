/*
 * Collects a doctor's real-name attachments: two required certificate images in a horizontal
 * RecyclerView and an optional recorded personal video, then sends them in one request. Tapping a
 * certificate slot opens a single-image picker. Each pick is uploaded through UploadFileUtil,
 * written into the slot's imgSeal and mirrored into qualificationCertificates. A recorded video is
 * uploaded and its result is kept in personalVideo. After each certificate pick or video upload,
 * updateNextButton recomputes the flags that both color the Next button and decide whether a tap
 * calls submitInfo. On success, submitInfo closes the host activity and opens the settle result
 * screen.
 */
package com.evvalia.doctor.pages.login.page.fragments;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.doctor.login.AttachInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.video.VideoPlayerActivity;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.login.adapter.PracticeCertificateAdapter;
import com.evvalia.doctor.pages.login.model.CertificateBean;
import com.evvalia.doctor.pages.login.page.SettleResultActivity;
import com.evvalia.doctor.utils.AvatarSelectPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RealNameInfoFragment extends BaseFragment {
	@BindView(R.id.rv_upload)
	RecyclerView         rvUpload;
	@BindView(R.id.iv_record_cover)
	ImageView            ivRecordCover;
	@BindView(R.id.tv_record)
	SuperTextView        tvRecord;
	@BindView(R.id.tv_next)
	SuperTextView        tvNext;
	@BindView(R.id.rl_video_logo)
	RelativeLayout       rlVideoLogo;
	@BindView(R.id.tv_record_tips)
	TextView             tvRecordTips;
	/**
	 * Set only by updateNextButton: true once slots 0 and 1 both hold a non-empty imgSeal.
	 */
	boolean              certificatesComplete;
	PracticeCertificateAdapter certificateAdapter;
	ArrayList<CertificateBean> certificates = new ArrayList<>();

	/**
	 * Filled by selectCertificateImages, which replaces the tapped slot's previous upload or inserts
	 * the upload at that slot's position (at the end while the list is shorter than that).
	 */
	ArrayList<ImageBean> qualificationCertificates = new ArrayList<>();
	/**
	 * First uploaded result of the recorded video, sent by submitInfo and played by the preview
	 * tap.
	 */
	ImageBean personalVideo;
	/**
	 * Set when the video upload succeeds; together with certificatesComplete it decides whether
	 * Next submits.
	 */
	boolean   videoUploaded;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_real_name_info;
	}

	@Override
	protected void initView(View view) {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		rvUpload.setLayoutManager(layoutManager);
	}

	@Override
	protected void initData() {
		// 初始化两个默认证件
		for (int i = 0; i < 2; i++) {
			CertificateBean bean = new CertificateBean();
			// Both default slots are required, and updateNextButton reads indices 0 and 1, so the
			// list must keep at least two entries.
			bean.required = true;
			certificates.add(bean);
		}
		certificateAdapter = new PracticeCertificateAdapter(getActivity());
		certificateAdapter.setNewData(certificates);
		rvUpload.setAdapter(certificateAdapter);
		// The adapter reports the tapped slot's position, which selectCertificateImages uses as
		// the index into certificates.
		certificateAdapter.setUploadListener(new PracticeCertificateAdapter.OnUploadCertificateListener() {
			@Override
			public void uploadCertificatePage(int position) {
				selectCertificateImages(position);
			}
		});

	}

	@Override
	protected void initListener() {

	}

	/**
	 * Takes a photo named from the current time, uploads it and sets the slot's imgSeal to the
	 * first result's cover. Unlike selectCertificateImages, it leaves qualificationCertificates
	 * and the Next button state unchanged.
	 */
	private void captureCertificateImage(int pos) {
		String imageName = System.currentTimeMillis() + "picker";
		ImagePicker.takePhoto(getActivity(), imageName, true, new OnImagePickCompleteListener() {
			@Override
			public void onImagePickComplete(ArrayList<ImageItem> items) {
				if (items != null && items.size() > 0) {
					UploadFileUtil.uploadImages(items, new UploadFileUtil.OnCallBack<List<ImageBean>>() {
						@Override
						public void onSuccess(List<ImageBean> result) {
							certificates.get(pos).imgSeal = result.get(0).cover;
							certificateAdapter.notifyDataSetChanged();
						}
					});
				}
			}
		});
	}

	private void selectCertificateImages(int pos) {
		// Single pick of one image, with a camera entry and preview, that completes as soon as an
		// item is chosen.
		ImagePicker.withMulti(new AvatarSelectPresenter())
				.setMaxCount(1)
				.setColumnCount(4)
				.setOriginal(false)
				.mimeTypes(MimeType.ofImage())
				.setSelectMode(0)
				.setDefaultOriginal(false)
				.setPreviewVideo(false)
				.showCamera(true)
				.setPreview(true)
				.setVideoSinglePick(false)
				.setSinglePickWithAutoComplete(true)
				.setSinglePickImageOrVideoType(true)
				.setMaxVideoDuration(2 * 60 * 1000L)
				.setMinVideoDuration(5 * 1000L)
				.pick(getActivity(), new OnImagePickCompleteListener2() {
					@Override
					public void onImagePickComplete(ArrayList<ImageItem> items) {
						if (items != null && items.size() > 0) {
							UploadFileUtil.uploadImages(items, new UploadFileUtil.OnCallBack<List<ImageBean>>() {
								@Override
								public void onSuccess(List<ImageBean> result) {
									// The slot's previous cover is read before it is overwritten,
									// so the matching entry in qualificationCertificates can be
									// found and replaced.
									String oldSeal = certificates.get(pos).imgSeal;
									certificates.get(pos).imgSeal = result.get(0).cover;
									certificateAdapter.notifyDataSetChanged();
									int oldIndex = -1;
									// The search is skipped when the slot had no previous cover,
									// so a first pick always goes to the insert branch.
									for (int i = 0; i < qualificationCertificates.size() && !TextUtils.isEmpty(oldSeal); i++) {
										if (TextUtils.equals(qualificationCertificates.get(i).cover, oldSeal)) {
											oldIndex = i;
											break;
										}
									}
									if (oldIndex >= 0) {
										qualificationCertificates.set(oldIndex, result.get(0));
									} else {
										// Clamping keeps the insert in range while earlier slots
										// are empty. Example: with both slots empty, picking slot
										// 1 inserts at min(1, 0) = 0, giving [B]; picking slot 0
										// then inserts at 0, giving [A, B]; re-picking slot 1 with
										// C finds B's cover at index 1 and replaces it, giving [A,
										// C].
										qualificationCertificates.add(Math.min(pos, qualificationCertificates.size()), result.get(0));
									}
									updateNextButton();
								}
							});
						}
					}

					@Override
					public void onPickFailed(PickerError error) {
						LogUtils.error(error.getMessage());
					}
				});

	}

	/**
	 * The button gets the theme color when either the video is uploaded or both certificates are
	 * set, and grey only when neither holds. This is the same test the tv_next branch of
	 * onViewClicked uses.
	 */
	final void updateNextButton() {
		List<CertificateBean> data = certificateAdapter.getData();
		certificatesComplete =
		!TextUtils.isEmpty(data.get(0).imgSeal) && !TextUtils.isEmpty(certificateAdapter.getData().get(1).imgSeal);
		if (!videoUploaded && !certificatesComplete) {
			tvNext.setSolid(ContextCompat.getColor(getActivity(), R.color.color_ccc));
		} else {
			tvNext.setSolid(ContextCompat.getColor(getActivity(), R.color.color_them));
		}
	}

	@OnClick({R.id.tv_record, R.id.tv_next, R.id.rl_video_logo})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_record:
				pickVideo();
				break;
			case R.id.rl_video_logo:
				// personalVideo is assigned only after the upload succeeds, so a tap before then
				// does nothing.
				if(personalVideo != null) {
					VideoPlayerActivity.start(getActivity(), personalVideo.src);
				}
				break;
			case R.id.tv_next:// 上传
				// Submits when the video is uploaded or both certificates are set; otherwise the
				// tap is ignored.
				if (!certificatesComplete && !videoUploaded) {
					// 不可点击
				} else {
					submitInfo();
				}
				break;
		}
	}

	/**
	 * Each field is set only when it has content. With no video, or an empty certificate list,
	 * that field keeps AttachInfoBean's default.
	 */
	private void submitInfo() {
		AttachInfoBean infoBean = new AttachInfoBean();
		if (personalVideo != null) {
			infoBean.personalVideo = personalVideo;
		}
		if (qualificationCertificates != null && qualificationCertificates.size() > 0) {
			infoBean.qualificationCertificates = qualificationCertificates;
		}
		// The request runs through RxUtil's io-to-main transformer and is bound to the fragment's
		// lifecycle. On success the host activity is finished and the settle result screen is
		// opened.
		DoctorRequestUtil.getDoctorApi().submitAttachInfo(infoBean)
						 .compose(RxUtil.ioMainTransformer())
						 .compose(bindToLifecycle())
						 .subscribe(new BaseObserver<BaseBean>() {
							 @Override
							 protected void onSuccess(@NotNull BaseBean bean) {
							 	getActivity().finish();
							 	openActivity(SettleResultActivity.class);
							 }
						 });
	}

	private void pickVideo() {
		String titleTag = System.currentTimeMillis() + "picker";
		ImagePicker.takeVideo(getActivity(), titleTag, 3000L, true, true,
				new OnImagePickCompleteListener() {
					@RequiresApi(api = Build.VERSION_CODES.M)
					@Override
					public void onImagePickComplete(ArrayList<ImageItem> items) {
						if (items != null && items.size() > 0) {
							// The local thumbnail is shown and the tips hidden before the upload
							// starts, so the preview appears while the upload is pending and stays
							// even if it never succeeds.
							String videoImageUri = items.get(0).getVideoImageUri();
							BaseImageUtil.bindCommonImage(ivRecordCover, videoImageUri);
							rlVideoLogo.setVisibility(View.VISIBLE);
							tvRecordTips.setVisibility(View.GONE);
							UploadFileUtil.uploadImages(items, new UploadFileUtil.OnCallBack<List<ImageBean>>() {
								@Override
								public void onSuccess(List<ImageBean> result) {
									// Marks the video as done and refreshes the Next button;
									// personalVideo is then set from the first uploaded result.
									videoUploaded = true;
									updateNextButton();
									personalVideo = result.get(0);
								}
							});
						}
					}
				});
	}
}
