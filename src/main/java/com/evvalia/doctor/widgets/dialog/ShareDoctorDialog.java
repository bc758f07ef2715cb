/*
 * Builds a full-screen card for sharing a doctor's profile as an image. initView binds the views,
 * gets DoctorDetailViewModel from the host activity, observes its doctor detail and asks it to
 * load doctorId; each DoctorDetailBean delivered then fills avatar, name, grade, hospital, project
 * tags and signature. The ShareImgView is given llSave as the view to capture, and its result
 * listener dismisses the dialog, shows a toast and, for the two listed share types, reports the
 * share to the doctor API. onStop removes the detail observer and onStart adds it back.
 */
package com.evvalia.doctor.widgets.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;
import com.evvalia.commonwidget.share.ShareImgView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.mine.adapter.FlowAdapter;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorDetailViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ShareDoctorDialog extends BaseCommonDialog {


    @BindView(R.id.iv_share_doctor_Avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_share_doctor_Name)
    TextView tvName;
    @BindView(R.id.tv_share_doctor_grade)
    TextView tvGrade;
    @BindView(R.id.tv_share_doctor_Hospital)
    TextView tvHospital;
    @BindView(R.id.rv_share_doctor)
    RecyclerView rv;
    @BindView(R.id.tv_share_doctor_Sign)
    TextView tvSign;
    @BindView(R.id.ll_share_doctor_Sign)
    LinearLayout llSign;
    @BindView(R.id.tv_share_doctor_Im)
    TextView tvIm;
    @BindView(R.id.ll_share_save)
    LinearLayout llSave;
    @BindView(R.id.siv_share_doctor)
    ShareImgView siv;

    /**
     * Doctor whose detail is loaded; passed unchanged to loadDoctorDetail.
     */
    String doctorId;
    DoctorDetailViewModel viewModel;
    BaseViewModelObserver<DoctorDetailBean> detailObserver;
    /**
     * Host activity, used both as the ViewModel scope and as the lifecycle owner for observing.
     */
    AppCompatActivity activity;
    public ShareDoctorDialog(@NonNull  AppCompatActivity activity,String doctorId) {
        super(activity);
        this.doctorId=doctorId;
        this.activity=activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_doctor;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first, because it assigns every view field used below.
        ButterKnife.bind(this);
        // The ViewModel is scoped to the activity, so this dialog shares its instance with the
        // host. The observer is bound to the activity and is removed when the dialog stops.
        viewModel= ViewModelProviders.of(activity).get(DoctorDetailViewModel.class);
        // FlowLayoutManager lets the project tags wrap across lines.
        rv.setLayoutManager(new FlowLayoutManager());
        detailObserver=new BaseViewModelObserver<DoctorDetailBean>(){

            @Override
            public void onChanged(DoctorDetailBean value) {
                BaseImageUtil.loadMaleDoctorImage(context,ivAvatar,value.data.image);
                tvName.setText(value.data.name);
                tvGrade.setText(value.data.grade);
                tvHospital.setText(value.data.hospital);
                // With no projects the tag list is hidden; otherwise a fresh FlowAdapter replaces
                // any earlier one.
                if (ArrayUtils.isEmpty(value.data.projects)) {
                    rv.setVisibility(View.GONE);
                }else{
                    rv.setVisibility(View.VISIBLE);
                    rv.setAdapter(new FlowAdapter(context,value.data.projects));
                }
                // An empty signature hides its whole row instead of showing an empty line.
                if(TextUtils.isEmpty(value.data.sign)){
                    llSign.setVisibility(View.GONE);
                }else{
                    llSign.setVisibility(View.VISIBLE);
                    tvSign.setText(value.data.sign);
                }
                // Fixed text prefix followed by the doctor's name.
                tvIm.setText("我是星禾医生"+value.data.name);
            }
        };
        // LiveData ignores a repeat observe call with the same observer and owner, so this call
        // and the one in onStart register detailObserver once.
        viewModel.getDoctorDetail().observe(activity,detailObserver);
        // Starts the load; the result comes back through the observer above, not as a return
        // value.
        viewModel.loadDoctorDetail(doctorId);
        // llSave is the layout that ShareImgView turns into the shared image.
        siv.setShareView(llSave);
        siv.setOnShareListener(new ShareImgView.OnShareImgResultListener() {
            @Override
            public void onShareSuccess(ShareImgView.ShareImgType type) {
                // Dismisses before the toast and the report, so the dialog closes whatever the
                // report does.
                dismiss();
                ToastUtils.showToast("分享成功");
                switch (type){
                    case SHARE_IMG_WECHAT_MOMENTS:
                        // Each reported share type sends its own code string, and the empty
                        // observer drops both the response and any error. Types not listed in the
                        // switch send no report.
                        DoctorRequestUtil.getDoctorApi().reportShare("200101").compose(RxUtil.ioMainTransformer())
                                .subscribe(new Observer<BaseBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(BaseBean baseBean) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                        break;
                    case SHARE_IMG_WEIBO:
                        DoctorRequestUtil.getDoctorApi().reportShare("200102").compose(RxUtil.ioMainTransformer())
                                .subscribe(new Observer<BaseBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(BaseBean baseBean) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                        break;
                }
            }

            @Override
            public void onShareResult(ShareImgView.ShareImgType type, String code) {
                dismiss();
                ToastUtils.showToast("分享失败！");
            }
        });
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams layoutParams) {
        // The window spans the full screen in both directions.
        layoutParams.height= ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The null check covers an onStart that runs before initView has built the observer.
        if (detailObserver != null) {
            viewModel.getDoctorDetail().observe(activity,detailObserver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (detailObserver != null) {
            // Removing the observer while stopped keeps later detail updates from touching this
            // dialog's views; onStart adds it back.
            viewModel.getDoctorDetail().removeObserver(detailObserver);
        }
    }

    @OnClick(R.id.tv_share_doctor_cancel)
    public void onCancelClick(){
        dismiss();
    }
}
