/*
 * Shows a case's detail screen by putting one of two detail fragments, chosen by case type, into a
 * container, with a bottom action panel controlled by one integer state from 0 to 5. Once review
 * data arrives, the caseReviews observer picks the state from the review status. After that, the
 * recorder, the buttons and the dialogs change the state through setState, which also sets the
 * title and toggles the action bar's right button. A finished recording is uploaded from its local
 * path, and submitVoiceComment posts the uploaded URL with the case id. The right button opens a
 * share dialog whose fans-list entry reacts to the same review status.
 */
package com.evvalia.doctor.pages.mine.page;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.api.bean.doctor.mine.ICaseReviewsBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.audio.MediaManager;
import com.evvalia.commonwidget.dailog.ButtonTipDialog;
import com.evvalia.commonwidget.dailog.LoadingDialog;
import com.evvalia.commonwidget.share.ShareDialog;
import com.evvalia.commonwidget.share.ShareView;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivityCaseContributionDetailBinding;
import com.evvalia.doctor.pages.mine.page.fragments.CaseCollectionDetailFragment;
import com.evvalia.doctor.pages.mine.page.fragments.ContributionDetailFragment;
import com.evvalia.doctor.pages.mine.viewmodel.CaseContributionDetailViewModel;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.CaseRecordView;
import com.evvalia.doctor.widgets.dialog.ScrollTipDialog;
import com.evvalia.doctor.widgets.dialog.TwoButtonDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 状态 0：隐藏view
// 1：显示加入案例库的view
// 2：显示通过得到推荐view
// 3：显示录音的view
// 4：显示播放的view
// 5：重新语音点评的view

/**
 * 案例投稿详情页
 */
public class CaseContributionDetailActivity extends BaseBindingActivity<ActivityCaseContributionDetailBinding> {

    /**
     * Intent extra keys. Callers must use these constants. readIntentExtras falls back to type 1
     * (the collection fragment) and to no voice comment when an extra is absent.
     */
    public static final String EXTRA_CASE_TYPE = "ca";
    public static final String EXTRA_CASE_ID = "cid";//type = 1 收藏案例的id type=2 投稿案例id
    public static final String EXTRA_ITEM_ID = "iid";//type=1 itemId = 0 type=2 项目id
    public static final String EXTRA_IS_COMMENT = "isComment";//是否显示语音点评

    private int caseType;
    private String caseId;
    private String itemId;
    private boolean isComment;
    /**
     * Created in initData. The submit path uses it to report a successful review through its
     * result field.
     */
    CaseContributionDetailViewModel viewModel;
    /**
     * Latest review info from caseReviews. It stays null until the first emission, and
     * onRightClick does nothing while it is null.
     */
    private @Nullable
    ICaseReviewsBean reviewsBean;
    /**
     * Holds one of the view states listed above the class. Apart from the initial value set in
     * initData, only setState writes it.
     */
    private int currentState = 0;

    /**
     * Relies on caseType, caseId, itemId and isComment already being read from the intent. With
     * isComment true the screen starts in state 2, and a later review status of 1 leaves that
     * state in place.
     */
    @Override
    protected void initData() {
        if (caseType == 1) {
            showFragment(CaseCollectionDetailFragment.newInstance(caseId));
        } else {
            showFragment(ContributionDetailFragment.newInstance(caseId, itemId));
        }
        if (isComment) {
            currentState = 2;
        }
        viewModel = new ViewModelProvider(this).get(CaseContributionDetailViewModel.class);
        // Replaces the loading placeholder set in initView. Status 1 shows the add-to-library
        // panel unless isComment is set, status 3 shows the panel for state 5, and status 2, 4 or
        // any unknown value hides every panel.
        viewModel.caseReviews.observe(this, bean -> {
            StateViewUtils.showContent(getBinding().getRoot());
            reviewsBean = bean;
            switch (bean.getReviewsStatus()) {
                case 1:
                    if (!isComment) {
                        setState(1);
                    }
                    break;
                case 2:
                    setState(0);
                    break;
                case 3:
                    setState(5);
                    break;
                case 4:
                default:
                    setState(0);
                    break;
            }
        });
        setupVoiceRecorder();
        // Applies the starting state (0, or 2 for comment mode) so the panels and title are
        // correct before any review data arrives.
        setState(currentState);
    }

    /**
     * After a recording, switches to playback state 4 and plays the clip at once. The duration is
     * truncated to whole seconds, so 2999 ms becomes 2. Cancelling returns to state 1.
     */
    private void setupVoiceRecorder() {
        getBinding().recordView.setOnVoiceListener(new CaseRecordView.OnVoiceListener() {
            @Override
            public void onRecorded(String path, long time) {
                CaseContributionDetailActivity.this.setState(4);
                getBinding().voiceCommentPlay.voicePlayView.setData(path, (int) (time / 1000));
                getBinding().voiceCommentPlay.voicePlayView.startPlayback();
            }

            @Override
            public void onCancel() {
                setState(1);
            }
        });
    }

    @Override
    protected void initView() {
        // This placeholder stays until the first caseReviews emission calls showContent.
        StateViewUtils.showStateView(getBinding().getRoot(), R.layout.view_activity_initing);
    }

    @Override
    protected void readIntentExtras() {
        caseType = getIntent().getIntExtra(EXTRA_CASE_TYPE, 1);
        // caseId and itemId are null when the caller omits them.
        caseId = getIntent().getStringExtra(EXTRA_CASE_ID);
        itemId = getIntent().getStringExtra(EXTRA_ITEM_ID);
        isComment = getIntent().getBooleanExtra(EXTRA_IS_COMMENT, false);
    }

    //加入我的案例库icon点击
    public void onAddCaseLibraryClick(View v) {
        // State 2 shows the voice-comment prompt panel and a scroll tip through
        // ScrollTipDialog.showOnce.
        setState(2);
    }

    //推荐icon点击
    public void onFiledRecommendClick(View view) {
        // State 3 shows the recorder and asks for its permissions.
        setState(3);
    }

    //语音点评点击
    public void onVoiceCommentClick(View view) {
        setState(3);
    }

    /**
     * Repeated fast taps are ignored so one recording isn't uploaded twice. Playback is stopped
     * first. The path uploaded is the one given to voicePlayView in onRecorded, and the loading
     * dialog goes to the upload callback.
     */
    public void onOkClick(View view) {
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }
        MediaManager.stop();
        ToastUtils.showToast("正在上传语音，请耐心等待...");
        LoadingDialog dialog = new LoadingDialog(this);
        UploadFileUtil.uploadFileByPath(getBinding().voiceCommentPlay.voicePlayView.getUrl(), new CaseContributionDetailUploadCallback(this, dialog));
    }

    /**
     * Posts the case id, the uploaded voice URL and the recorded length in seconds. The request is
     * subscribed on IO and observed on the main thread. On success it writes an empty string to
     * viewModel.result to signal completion.
     */
    public void submitVoiceComment(LoadingDialog dialog, String url) {
        JsonObjectUtils param = JsonObjectUtils.newPut("caseId", this.caseId)
                .put("voiceUrl", url)
                .put("voiceTime", getBinding().voiceCommentPlay.voicePlayView.getTimeSecond());
        DoctorRequestUtil.getDoctorApi().submitCaseReview(param).compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            public void onComplete() {
                super.onComplete();
                // The loading dialog passed in from onOkClick is dismissed here when the request
                // stream completes.
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(@NotNull BaseBean baseBean) {
                ToastUtils.showToast("点评成功");
                viewModel.result.setValue("");
            }
        });
    }

    /**
     * Asks for confirmation, then stops playback and returns to recording state 3, so the new
     * recording replaces the previous clip.
     */
    public void onRerecordClick(View v) {
        new TwoButtonDialog.Builder(this)
                .setTitle("确定重新录制？")
                .setContent("")
                .setCancelButton("取消", null)
                .setSureButton("确定", (dialog, view) -> {
                    dialog.dismiss();
                    MediaManager.stop();
                    setState(3);
                })
                .build()
                .show()
        ;
    }

    /**
     * Returns without a dialog until review info with a non-empty share URL exists, so share info
     * is never read while null.
     */
    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        if (reviewsBean == null || reviewsBean.getShareInfo() == null || TextUtils.isEmpty(reviewsBean.getShareInfo().shareUrl)) {
            return;
        }
        ShareDialog dialog = new ShareDialog(this, reviewsBean.getShareInfo(), null, new ShareView.OnShareResultListener() {
            @Override
            public void onFansList(@Nullable ShareBean shareBean) {
                // The fans-list action depends on review status. Status 1 offers to add the case
                // to the library (state 2), and status 3 offers a new voice comment (state 5).
                // Status 4 opens the case share flow with the chosen share data. Status 2 and any
                // unknown value only show an informational dialog.
                int status = reviewsBean.getReviewsStatus();
                switch (status) {
                    case 1:
                        new TwoButtonDialog.Builder(getActivity())
                                .setTitle("加入案例库后才能将案例发送给粉丝列表，是否立即加入案例库？")
                                .setContent("")
                                .setCancelButton("取消", null)
                                .setSureButton("加入案例库", (dialog, view) -> {
                                    dialog.dismiss();
                                    setState(2);
                                })
                                .build()
                                .show()
                        ;
                        break;
                    case 2:
                    default:
                        ButtonTipDialog.with(getActivity()).setTitle("暂时无法分享至粉丝列表")
                                .setContent("案例库录入中，请耐心等待1-2个工作日！")
                                .setButton("我知道了", null)
                                .show();
                        break;
                    case 3:
                        new TwoButtonDialog.Builder(getActivity())
                                .setTitle("需重新语音点评后才能分享至粉丝列表")
                                .setContent("")
                                .setCancelButton("取消", null)
                                .setSureButton("重新语音点评", (dialog, view) -> {
                                    dialog.dismiss();
                                    CaseContributionDetailActivity.this.setState(5);
                                })
                                .build()
                                .show()
                        ;
                        break;
                    case 4:
                        Navigation.getInstance().getRouter().openShareCase(getActivity(), shareBean, caseId);
                        break;
                }
            }
        });
        // Only doctor users get the fans-list target. Other users get the same five external
        // targets without it.
        if (UserInfoUtils.isDoctorUser()) {
            dialog.setShareList(ShareView.ShareType.SHARE_FANS_LIST, //粉丝列表
                    ShareView.ShareType.SHARE_WECHAT_FRIEND,//微信
                    ShareView.ShareType.SHARE_WECHAT_MOMENTS,//朋友圈
                    ShareView.ShareType.SHARE_WEIBO,//微博
                    ShareView.ShareType.SHARE_QQ, //QQ
                    ShareView.ShareType.SHARE_COPY_URL);//复制
        } else {
            dialog.setShareList(
                    ShareView.ShareType.SHARE_WECHAT_FRIEND,//微信
                    ShareView.ShareType.SHARE_WECHAT_MOMENTS,//朋友圈
                    ShareView.ShareType.SHARE_WEIBO,//微博
                    ShareView.ShareType.SHARE_QQ, //QQ
                    ShareView.ShareType.SHARE_COPY_URL);//复制
        }

        dialog.show();
    }

    /**
     * Non-doctor users are always forced to state 0, which hides all five panels. For states 1 to
     * 5 exactly one panel is visible. States 2, 3 and 4 set the review title and make the right
     * button invisible and disabled, so sharing can't start mid-review. For example, state 0 with
     * caseType 2 shows the "投稿案例" title with the right button enabled.
     */
    private void setState(int state) {
        if (!UserInfoUtils.isDoctorUser()) {
            state = 0;
        }
        this.currentState = state;
        getBinding().addMyCaseLibrary.getRoot().setVisibility(currentState == 1 ? View.VISIBLE : View.GONE);
        getBinding().voiceCommentAddCaseLibrary.getRoot().setVisibility(currentState == 2 ? View.VISIBLE : View.GONE);
        getBinding().recordView.setVisibility(currentState == 3 ? View.VISIBLE : View.GONE);
        getBinding().voiceCommentPlay.getRoot().setVisibility(currentState == 4 ? View.VISIBLE : View.GONE);
        getBinding().failedRecommend.getRoot().setVisibility(currentState == 5 ? View.VISIBLE : View.GONE);
        if (state == 2) {
            ScrollTipDialog.showOnce(this, "语音点评过程中\n您可以上下滑动继续查看案例");
        } else if (state == 3) {
            // Entering the recording state triggers the recorder's permission request each time.
            getBinding().recordView.requestPermissions();
        }

        //状态2、3、4为语音点评过程中，修改标题并隐藏右侧按钮
        if (state >= 2 && state <= 4) {
            getBinding().viewActionBar.setActionBarTitleText("点评案例");
            getBinding().viewActionBar.getRightParent().setVisibility(View.INVISIBLE);
            getBinding().viewActionBar.getRightParent().setEnabled(false);
        } else {
            getBinding().viewActionBar.getRightParent().setVisibility(View.VISIBLE);
            getBinding().viewActionBar.getRightParent().setEnabled(true);
            if (caseType == 1) {
                getBinding().viewActionBar.setActionBarTitleText("术后笔记合集");
            } else {
                getBinding().viewActionBar.setActionBarTitleText("投稿案例");
            }
        }
    }

    /**
     * Replaces whatever fragment is in flReplace. commitAllowingStateLoss lets the commit go
     * through even after state is saved, but then the change can be lost if the activity is
     * restored.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(getBinding().flReplace.getId(), fragment)
                .commitAllowingStateLoss();
    }
}
