/*
 * Runs a one-to-one chat screen between the signed-in user, whose IM id comes from
 * UserUtils.getDocId(), and the party whose IM id arrives in the launch intent. History is fetched
 * in pages of 100 through ChatViewModel, and its LiveData fills msgAdapter. Live messages from
 * LiveEventBus are merged into the same list, with the newest item kept at index 0 and drawn at
 * the bottom. The input bar has a keyboard and three mutually exclusive panels: voice, functions
 * and common words. Outgoing text and media go through the sender classes. For assistant users,
 * the screen also loads and changes the reception state, transfer state and display identity
 * through the doctor API.
 */
package com.evvalia.doctor.pages.msg.page;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.bean.doctor.steward.StewardStatusBean;
import com.evvalia.api.bean.doctor.steward.TransferFansInfoBean;
import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.ClipboardUtils;
import com.evvalia.api.utils.FastLoadManager;
import com.evvalia.api.utils.GsonUtils;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.ChatPopupWindow;
import com.evvalia.commonwidget.adapters.container.BaseContainerAdapter;
import com.evvalia.commonwidget.util.KeyboardUtils;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.advisory.page.FaceDiagnoseActivity;
import com.evvalia.doctor.pages.advisory.page.SurgeryAppointmentActivity;
import com.evvalia.doctor.pages.msg.adapter.CommonWordsAdapter;
import com.evvalia.doctor.pages.msg.adapter.FunctionAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatCommonAdapter;
import com.evvalia.doctor.pages.msg.model.CommonWordsBean;
import com.evvalia.doctor.pages.msg.model.FunctionBean;
import com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.TextMsgBean;
import com.evvalia.doctor.pages.msg.util.ChatActivityHelper;
import com.evvalia.doctor.pages.msg.viewmodel.ChatViewModel;
import com.evvalia.doctor.pages.steward.AddConsultHistoryActivity;
import com.evvalia.doctor.utils.AvatarSelectPresenter;
import com.evvalia.doctor.utils.ChatUtils;
import com.evvalia.doctor.utils.EsignRealNameUtils;
import com.evvalia.doctor.utils.Finder;
import com.evvalia.doctor.utils.MediaFileUtil;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.utils.im.sendMsg.ImageMsgSender;
import com.evvalia.doctor.utils.im.sendMsg.SingleImageMsgSender;
import com.evvalia.doctor.utils.im.sendMsg.TextMsgSender;
import com.evvalia.doctor.utils.im.sendMsg.VideoMsgSender;
import com.evvalia.doctor.utils.im.sendMsg.VoiceMsgSender;
import com.evvalia.doctor.widgets.RecordView;
import com.evvalia.doctor.widgets.dialog.AddTransferMessageDialog;
import com.evvalia.doctor.widgets.dialog.ChatEditFansNameDialog;
import com.evvalia.doctor.widgets.dialog.TwoButtonDialog;
import com.evvalia.doctor.widgets.dialog.WithdrawTipDialog;
import com.evvalia.doctor.widgets.imagePicker.utils.DialogUtil;
import com.yanzhenjie.permission.AndPermission;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class ChatActivity extends BaseActivity {

    /**
     * Intent extra key for the other party's IM id; showTransferDialog also reuses it when it
     * launches the history picker.
     */
    public static final String EXTRA_OTHER_IM_ID = "otherImId";
    /**
     * Boolean intent extra; true marks a customer-service chat, which hides the input bar and the
     * reception controls.
     */
    public static final String EXTRA_SERVICE = "service";

    /**
     * Matches currDisplayIdentity value 1 from the steward status response, and is sent as "1" by
     * switchIdentity when switching back to it.
     */
    public static final int IDENTITY_ASSISTANT = 1;
    /**
     * Matches currDisplayIdentity value 2 from the steward status response; switchIdentity sends
     * "2" when switching to it.
     */
    public static final int IDENTITY_SERVICE = 2;
    ChatViewModel viewModel;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.common_words_recyclerView)
    RecyclerView commonWordsRecyclerView;
    @BindView(R.id.iv_eidt_words)
    ImageView ivEidtWords;
    @BindView(R.id.functions_recyclerView)
    RecyclerView functionsRecyclerView;
    @BindView(R.id.iv_more_functions)
    ImageView ivMoreFunctions;

    @BindView(R.id.ll_common_words)
    LinearLayout llCommonWords;
    @BindView(R.id.ll_reception)
    LinearLayout llReception;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;

    @BindView(R.id.ll_switch_status)
    LinearLayout llSwitchStatus;

    @BindView(R.id.tv_switch_status)
    TextView tvSwitchStatus;
    /**
     * Shared by both confirmation dialogs in onViewCLick; their button lambdas read this field, so
     * it must be assigned before show() is called.
     */
    TwoButtonDialog dialog;
    float keyboardHeight;
    private String otherImId;
    boolean isService = false;
    private boolean showFunctions = false;
    private boolean showVoice = false;
    private boolean showCommonWords = false;

    /**
     * Left and right inset, in the units setDialogPadding takes, applied to the add-common-word
     * dialog.
     */
    private static final int DIALOG_PADDING = 150;

    /**
     * Each emitted page is merged into msgAdapter in refresh mode (1) or append mode (2), chosen
     * from the isRefresh field that the latest loadMessages call stored. Because that flag is
     * shared, the mode always follows the most recent request. Emissions that arrive after the
     * views are unbound (refreshLayout null), or that carry no data, are ignored.
     */
    private void observeMessages() {
        viewModel.getMsgLiveData().observe(this, new BaseViewModelObserver<MsgBean>() {
            @Override
            public void onChanged(MsgBean msgBean) {
                if (refreshLayout == null || null == msgBean || null == msgBean.getData()) {
                    return;
                }
                // Converts the raw server list into the typed message beans that the container
                // adapter dispatches on.
                List<BaseMsgBean> msgBeans = BaseMsgBean.convertMsg(msgBean.getData().getList());
                PageUtils.applyContainerPageData(refreshLayout, msgAdapter, isRefresh ? 1 : 2, PAGE_SIZE, msgBeans);
                // 是否加载完成
                refreshLayout.setNoMoreData(PageUtils.isIncompletePage(PAGE_SIZE, msgBeans));
            }
        });
    }

    /**
     * Declared but not read here; paging is driven by the createTime timestamp instead of page
     * numbers.
     */
    private static final int PAGE_START = 1;
    /**
     * Page length sent as pageSize and used by PageUtils to judge whether the last page was short.
     */
    private static final int PAGE_SIZE = 100;
    private boolean isRefresh;

    /**
     * Only load-more is enabled, and only by an explicit pull, because a pull loads older history
     * rather than refreshing the newest page.
     */
    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        // Flipped like the list inside it, so the list reads the right way up with the newest
        // message at the bottom and the load-more footer (older pages) at the top.
        refreshLayout.getLayout().setScaleY(-1);
        // Load-more is allowed when the content passes the refresh-side boundary test; with the
        // layout scaled by -1, that test corresponds to the visual edge where the footer sits.
        refreshLayout.setScrollBoundaryDecider(new SimpleBoundaryDecider() {
            @Override
            public boolean canLoadMore(View content) {
                return super.canRefresh(content);
            }
        });
        // Pulling the footer requests the page older than the last loaded item (isRefresh false).
        refreshLayout.setOnLoadMoreListener(layout -> loadMessages(false));
    }

    /**
     * Container adapter that holds the message list; index 0 is the newest message, and
     * onNewMessage and loadMessages rely on that order.
     */
    private BaseContainerAdapter<BaseMsgBean> msgAdapter;

    /**
     * Builds the message list so that position 0, the newest message, sits at the bottom. It also
     * wires long-press popups for recall and copy, and keeps the newest message in view when the
     * list shrinks.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initMsgList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reverse layout together with the -1 scale below, matching the refresh layout's own flip,
        // makes the list read top to bottom with adapter position 0 at the bottom.
        manager.setReverseLayout(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setScaleY(-1);
        msgAdapter = new BaseContainerAdapter<>();
        msgAdapter.addAdapters(ChatUtils.createChatAdapters(true, false, new ChatCommonAdapter.OnTipWindowListener() {
            @Override
            public void onBaseMsgTip(BaseMsgBean msg, View targetView) {
                // A generic message offers one option, so the chosen index is ignored; a
                // confirmation dialog runs recallMessage with that message's id. touchX and
                // touchY, recorded in dispatchTouchEvent, place the popup at the finger.
                new ChatPopupWindow(targetView, new String[]{"撤回"}, touchX, touchY, (index) -> new WithdrawTipDialog(ChatActivity.this, () -> viewModel.recallMessage(msg.msgId)));
            }

            @Override
            public void onTipText(String content) {
                ViewUtils.setTextAndSelectEnd(etContent, content);
            }

            @Override
            public void onTextMsgTip(TextMsgBean textMsg, View targetView) {
                // Only messages with sendType 1 get a recall option. Copy is always placed last:
                // for sendType 1 the index is 1 for copy and 0 for recall, and otherwise the only
                // index, 0, is copy.
                String[] tips = ((textMsg.sendType == 1) ? new String[]{"撤回", "复制"} : new String[]{"复制"});
                new ChatPopupWindow(targetView, tips, touchX, touchY, (index) -> {
                    if (index == tips.length - 1) {
                        ClipboardUtils.copyText(textMsg.detailData.msg);
                    } else {
                        new WithdrawTipDialog(ChatActivity.this, () -> viewModel.recallMessage(textMsg.msgId));
                    }
                });
            }
        }));
        // Gives the send-side adapters the other party's id; receive-side adapters are updated
        // later, once loadFansInfo knows fansId.
        ChatUtils.updateSendAdapters(msgAdapter, otherImId);
        recyclerView.setAdapter(msgAdapter);

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the list closes the soft keyboard. Returning false lets the list
                // still scroll and deliver clicks.
                KeyboardUtils.hideKeyboard(ChatActivity.this, etContent);
                return false;
            }
        });
        recyclerView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // A shrinking bottom means the list lost height, for example when the keyboard or a
            // panel opened. The scroll is posted so it runs after the new layout, and it keeps
            // position 0, the newest message, visible.
            if (bottom < oldBottom) {
                recyclerView.post(() -> {
                    if (msgAdapter.getItemCount() > 0) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                });
            }
        });
    }

    private void observeLiveEvents() {
        // Every string posted on the bus under this key is handed to onNewMessage while this
        // activity's lifecycle is active; the filtering happens there.
        LiveEventBus.get("1", String.class).observe(this, message -> {
            onNewMessage(message);
        });
    }

    private void initVoiceRecorder() {
        rvVoiceRecord.setAudioFinishRecorderListener(new RecordView.AudioFinishRecorderListener() {
            @Override
            public void onRecordFinished(float time, String mFile) {
                // An empty recording path means there is nothing to send, so the finished
                // recording is dropped.
                if (TextUtils.isEmpty(mFile)) {
                    return;
                }
                sendVoice(mFile);
            }
        });
    }

    /**
     * Set from the fans info response; it is used only to configure the receive-side adapters.
     */
    String fansId;

    private FunctionAdapter functionAdapter;
    private CommonWordsAdapter commonWordsAdapter;
    private List<FunctionBean> functionList;
    private List<CommonWordsBean> commonWordsList;
    private String myImId;

    @BindView(R.id.tv_common_words)
    TextView tvCommonWords;
    @BindView(R.id.tv_add_word)
    TextView tvAddWord;
    @BindView(R.id.tv_send)
    TextView tvSend;

    @OnClick({R.id.iv_chat_back, R.id.ll_close_reception, R.id.ll_reception, R.id.tv_chat_face, R.id.tv_chat_surgery,
            R.id.ll_project,
            R.id.iv_more_functions, R.id.tv_common_words,
            R.id.iv_voice, R.id.iv_eidt_words, R.id.tv_send, R.id.tv_chat_title,
            R.id.ll_switch_status,
            R.id.tv_add_word})
    public void onViewCLick(View view) {
        // The three panel buttons each clear the other two flags before toggling their own, so at
        // most one of voice, functions and common words is on at a time.
        switch (view.getId()) {
            case R.id.iv_chat_back:
                finish();
                break;
            case R.id.ll_close_reception:
                // Confirms before closing reception; only the sure button calls closeReception.
                dialog = new TwoButtonDialog.Builder(this)
                        .setTitle("关闭医生接诊后，该用户发送的消息仅在管家端显示和回复").setContent("")
                        .setSureButton("确认关闭", (dialog1, which) -> {
                            dialog.dismiss();
                            closeReception();
                        })
                        .setCancelButton("取消", (dialog1, which) -> {
                            dialog.dismiss();
                        })
                        .build();
                dialog.show();
                break;
            case R.id.ll_reception:
                // isFirstReceive defaults to true until loadReceptionStatus reports otherwise, so
                // a tap before that response arrives opens the fill-transfer page.
                if (isFirstReceive) {//第一次接诊
                    Navigation.getInstance().getRouter().openFillTransferTreatment(this, otherImId);
                } else {
                    showTransferDialog();
                }
                break;
            case R.id.ll_switch_status:
                // No dialog is shown when no doctor info is cached. With displayIdentity still 0,
                // before the status has loaded, neither case matches and the title stays empty.
                DoctorInfoBean.DataBean info = UserInfoUtils.getDoctorInfo();
                if (info != null) {
                    String content = "";
                    switch (displayIdentity) {
                        case IDENTITY_ASSISTANT:
                            content = "确定切换为" + info.name + "助理身份？";
                            break;
                        case IDENTITY_SERVICE:
                            content = "确定切换为客服身份？";
                            break;
                    }
                    dialog = new TwoButtonDialog.Builder(this)
                            .setTitle(content).setContent("")
                            .setSureButton("确定", (dialog1, which) -> {
                                dialog.dismiss();
                                switchIdentity();
                            })
                            .setCancelButton("取消", (dialog1, which) -> {
                                dialog.dismiss();
                            })
                            .build();
                    dialog.show();
                }
                break;
            case R.id.ll_project:
                Navigation.getInstance().getRouter().openProjectList(this, otherImId);
                break;
            case R.id.tv_chat_face:
                Bundle bundle1 = new Bundle();
                bundle1.putString("fans_id", otherImId);
                startActivity(FaceDiagnoseActivity.class, bundle1);
                break;
            case R.id.tv_chat_surgery:
                Bundle bundle2 = new Bundle();
                bundle2.putString("fans_id", otherImId);
                startActivity(SurgeryAppointmentActivity.class, bundle2);
                break;
            case R.id.iv_more_functions:
                showCommonWords = false;
                showVoice = false;
                showFunctions = !showFunctions;
                updateInputPanel();
                break;
            case R.id.tv_common_words:
                showFunctions = false;
                showVoice = false;
                showCommonWords = !showCommonWords;
                updateCommonWordsPanel();
                break;
            case R.id.iv_voice:
                // Assistant users get a toast instead, and the panel flags stay as they were.
                if (UserInfoUtils.isAssistantUser()) {
                    ToastUtils.showToast("管家不能使用语音功能哦");
                    return;
                }
                showCommonWords = false;
                showFunctions = false;
                showVoice = !showVoice;
                updateVoicePanel();
                break;
            case R.id.iv_eidt_words:
                toggleWordsEditMode();
                break;
            case R.id.tv_add_word:
                showAddWordDialog();
                break;
            case R.id.tv_chat_title:
                // fansInfo is null for service chats and until loadFansInfo succeeds, so the
                // rename dialog is not offered yet.
                if (fansInfo == null) return;
                ChatEditFansNameDialog chatEditFansNameDialog = new ChatEditFansNameDialog(this, fansInfo.fansId, getDisplayName(fansInfo),
                        newFansName -> {
                            // Updates the cached name so that getDisplayName, which prefers
                            // fansName, shows the new name at once.
                            fansInfo.fansName = newFansName;
                            tvTitle.setText(getDisplayName(fansInfo));
                        });
                chatEditFansNameDialog.show();
                break;

            case R.id.tv_send:
                // sendText trims the text and ignores it when blank.
                sendText(etContent.getText().toString());
                break;
        }
    }

    /**
     * Asks the server to close reception for this pair of IM ids. On success the close bar is
     * swapped for the open-reception bar; on failure the bars stay unchanged.
     */
    private void closeReception() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("imId", myImId);
        jsonObject.addProperty("otherImId", otherImId);
        DoctorRequestUtil.getDoctorApi().closeDoctorReception(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        llCloseReception.setVisibility(View.GONE);
                        llOpenReception.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Lets the user either pick earlier messages to attach to the transfer or skip that step. Both
     * paths end in transferMessages: the first with the picked ids, the second with an empty list.
     */
    private void showTransferDialog() {
        AddTransferMessageDialog dialog = new AddTransferMessageDialog(this,
                new AddTransferMessageDialog.OnAddMessageListener() {
                    @Override
                    public void onAdd() {
                        // 选择聊天历史记录
                        Intent intent = new Intent(ChatActivity.this, AddConsultHistoryActivity.class)
                                .putExtra(EXTRA_OTHER_IM_ID, otherImId);
                        RxActivityResult.with(ChatActivity.this)
                                .startForResult(intent)
                                .subscribe(result -> {
                                    // Cancelled results, results without data, and results without
                                    // the id list all end without a transfer request.
                                    if (result != null && result.getResultCode() == RESULT_OK && result.getData() != null) {
                                        ArrayList<String> ids = result.getData()
                                                .getStringArrayListExtra("msg_ids_list");
                                        if (ids == null) {
                                            return;
                                        }
                                        transferMessages(ids);
                                    }
                                });
                    }

                    @Override
                    public void onDontAdd() {
                        transferMessages(new ArrayList<>());
                    }
                });
        dialog.show();
    }


    /**
     * Launches the camera and, on RESULT_OK, sends the photo at takePhotoPath as a one-item image
     * batch; any other result sends nothing.
     */
    @SuppressLint("CheckResult")
    private void takePhoto() {
        Intent intent = getTakePhotoIntent();
        RxActivityResult.with(this)
                .startForResult(intent)
                .subscribe(result -> {
                    if (result == null) {
                        return;
                    } else {
                        if (result.getResultCode() == RESULT_OK) {
                            List<String> imagePaths = new ArrayList<>();
                            imagePaths.add(takePhotoPath);
                            sendImages(imagePaths);
                        }
                    }
                });
    }

    /**
     * Picks up to 9 images or videos with no camera tile; videos must be 5 to 120 seconds long, as
     * set in milliseconds below.
     */
    private void openImagePicker() {
        ImagePicker.withMulti(new AvatarSelectPresenter()).setMaxCount(9).setColumnCount(4).setOriginal(false).mimeTypes(MimeType.ofImageAndVideo()).setSelectMode(1).setDefaultOriginal(false)
                .setPreviewVideo(true).showCamera(false).setPreview(true).setVideoSinglePick(false).setSinglePickWithAutoComplete(true).setSinglePickImageOrVideoType(true).setMaxVideoDuration(120000L).setMinVideoDuration(5000L)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        if (items == null || items.size() <= 0) {
                            return;
                        }
                        List<String> paths = new ArrayList<>();
                        for (ImageItem item : items) {
                            paths.add(item.path);
                        }
                        // A selection of images only goes out as one batch. With 2 images and 1
                        // video picked, three separate sends run in pick order. Paths that are
                        // neither image nor video are skipped.
                        if (MediaFileUtil.isAllImages(paths)) {
                            sendImages(paths);
                        } else {
                            // 图片和视频混选时逐个发送
                            for (String path : paths) {
                                if (MediaFileUtil.isImageFile(path)) {
                                    List<String> singleImage = new ArrayList<>();
                                    singleImage.add(path);
                                    sendImages(singleImage);
                                    continue;
                                }
                                if (MediaFileUtil.isVideoFile(path)) {
                                    sendVideo(path);
                                }
                            }
                        }
                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                        LogUtils.log(error.getMessage());
                    }
                });
    }

    /**
     * While the voice panel is open, the button shows a keyboard icon, because tapping it again
     * returns to text input.
     */
    private void updateVoiceIcon() {
        if (showVoice) {
            ivVoice.setImageResource(R.drawable.icon_keyboard);
        } else {
            ivVoice.setImageResource(R.drawable.icon_msg_voice);
        }
    }

    /**
     * Opening voice hides the other panels and the keyboard. Closing it hides every panel and
     * brings the keyboard back on the text box.
     */
    private void updateVoicePanel() {
        if (showVoice) {
            // 显示语音面板
            rvVoiceRecord.setVisibility(View.VISIBLE);
            functionsRecyclerView.setVisibility(View.GONE);
            llCommonWords.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboard(ChatActivity.this, etContent);
        } else {
            // 键盘有输入框获取焦点
            rvVoiceRecord.setVisibility(View.GONE);
            functionsRecyclerView.setVisibility(View.GONE);
            llCommonWords.setVisibility(View.GONE);
            KeyboardUtils.showKeyboard(ChatActivity.this, etContent);
        }
        updateVoiceIcon();
    }

    /**
     * Builds a centred dialog for a new common word, with a live character count. The local
     * etContent shadows the message input field inside this method.
     */
    private void showAddWordDialog() {
        View dialogContent = LayoutInflater.from(this).inflate(R.layout.dialog_edit_words, null);
        Dialog dialog = DialogUtil.createDialog(ChatActivity.this, dialogContent, Gravity.CENTER, false);
        setDialogPadding(dialog, DIALOG_PADDING, 0, DIALOG_PADDING, 0);

        EditText etContent = (EditText) Finder.find(dialogContent, R.id.et_content);
        TextView tvSave = (TextView) Finder.find(dialogContent, R.id.tv_save);
        ImageView ivDelete = (ImageView) Finder.find(dialogContent, R.id.iv_delete);
        TextView tvWordCount = (TextView) Finder.find(dialogContent, R.id.tv_word_count);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvWordCount.setText(String.valueOf(s.length()));
            }
        });

        tvSave.setOnClickListener(v -> {
            // Trimmed text is checked, so whitespace-only input is rejected and the dialog stays
            // open.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(getApplicationContext(), "常用语不能为空", Toast.LENGTH_LONG).show();
                return;
            }
            dialog.dismiss();
            CommonWordsBean wordsBean = new CommonWordsBean();
            wordsBean.setContent(content);
            // The word is placed at the top of the in-memory list that the panel shows;
            // loadCommonWords replaces this list when it runs.
            commonWordsList.add(0, wordsBean);
            commonWordsAdapter.notifyDataSetChanged();
        });

        ivDelete.setOnClickListener(v -> dialog.cancel());

        dialog.show();
    }

    /**
     * Same pattern as the voice panel: showing the words panel hides the others and the keyboard,
     * and hiding it restores the keyboard.
     */
    private void updateCommonWordsPanel() {
        if (showCommonWords) {
            // 显示文字面板
            llCommonWords.setVisibility(View.VISIBLE);
            rvVoiceRecord.setVisibility(View.GONE);
            functionsRecyclerView.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboard(ChatActivity.this, etContent);
        } else {
            // 键盘有输入框获取焦点
            rvVoiceRecord.setVisibility(View.GONE);
            functionsRecyclerView.setVisibility(View.GONE);
            llCommonWords.setVisibility(View.GONE);
            KeyboardUtils.showKeyboard(ChatActivity.this, etContent);
        }
        updateVoiceIcon();
    }

    /**
     * Same pattern for the function grid: showing it hides the other panels and the keyboard, and
     * hiding it restores the keyboard.
     */
    private void updateInputPanel() {
        if (showFunctions) {
            // 显示功能面板
            functionsRecyclerView.setVisibility(View.VISIBLE);
            rvVoiceRecord.setVisibility(View.GONE);
            llCommonWords.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboard(ChatActivity.this, etContent);
        } else {
            // 键盘有输入框获取焦点
            rvVoiceRecord.setVisibility(View.GONE);
            functionsRecyclerView.setVisibility(View.GONE);
            llCommonWords.setVisibility(View.GONE);
            KeyboardUtils.showKeyboard(ChatActivity.this, etContent);
        }
        updateVoiceIcon();
    }

    private void initFocusListener() {
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the text box closes every panel and clears all three flags, so the next
                // panel tap opens its panel instead of toggling it closed.
                if (hasFocus) {
                    llCommonWords.setVisibility(View.GONE);
                    rvVoiceRecord.setVisibility(View.GONE);
                    functionsRecyclerView.setVisibility(View.GONE);
                    showFunctions = false;
                    showVoice = false;
                    showCommonWords = false;
                    updateVoiceIcon();
                }
            }
        });
    }

    /**
     * Flips the adapter between normal and edit display and redraws every row.
     */
    private void toggleWordsEditMode() {
        commonWordsAdapter.setEditMode(!commonWordsAdapter.isEditMode());
        commonWordsAdapter.notifyDataSetChanged();
    }

    private TransferFansInfoBean.DadaBean fansInfo;

    /**
     * Service chats, marked by the extra or an id starting with "CS", get a fixed title with no
     * icon and no request. Otherwise the fans info sets fansId, the receive-side adapters, the
     * title and the order tag. Because String.valueOf is used, a null otherImId reads as "null"
     * and is not treated as a service chat.
     */
    private void loadFansInfo() {
        if (isService || String.valueOf(otherImId).startsWith("CS")) {
            tvTitle.setText("客服");
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            return;
        }
        DoctorRequestUtil.getDoctorApi()
                .getTransferFansInfo(otherImId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<TransferFansInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull TransferFansInfoBean transferFansInfoBean) {
                        fansInfo = transferFansInfoBean.data;
                        if (fansInfo == null) return;
                        fansId = fansInfo.id;
                        ChatUtils.updateReceiveAdapters(msgAdapter, fansId);
                        tvTitle.setText(getDisplayName(fansInfo));
                        // The order tag appears only when orderStatus is non-empty.
                        tvOrder.setVisibility(TextUtils.isEmpty(fansInfo.orderStatus) ? View.GONE : View.VISIBLE);
                    }
                });
    }

    @BindView(R.id.rl_add_edit_words)
    RelativeLayout rlAddEditWords;
    @BindView(R.id.tv_chat_order)
    TextView tvOrder;
    @BindView(R.id.ll_open_reception)
    LinearLayout llOpenReception;
    @BindView(R.id.ll_close_reception)
    LinearLayout llCloseReception;
    @BindView(R.id.tv_close_reception)
    TextView tvCloseReception;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Refresh loader used from onResume; each load it runs fetches the newest page (isRefresh
     * true).
     */
    private FastLoadManager loadManager = new FastLoadManager(2000L, () -> loadMessages(true));

    /**
     * Current display identity, either IDENTITY_ASSISTANT or IDENTITY_SERVICE. It stays 0 until
     * loadReceptionStatus gets a value of 1 or 2.
     */
    public int displayIdentity;
    @BindView(R.id.rv_voice_record)
    RecordView rvVoiceRecord;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_chat_title)
    TextView tvTitle;

    /**
     * Requests the identity opposite to the current one: assistant (1) sends "2" and service (2)
     * sends "1". When displayIdentity is still 0, an empty target is sent.
     */
    private void switchIdentity() {
        String targetDisplayIdentity = "";
        switch (displayIdentity) {
            case IDENTITY_ASSISTANT:
                targetDisplayIdentity = "2";
                break;
            case IDENTITY_SERVICE:
                targetDisplayIdentity = "1";
                break;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("targetDisplayIdentity", targetDisplayIdentity);
        jsonObject.addProperty("imId", myImId);
        jsonObject.addProperty("otherImId", otherImId);
        DoctorRequestUtil.getDoctorApi().switchDisplayIdentity(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        // After a successful switch, the local identity and the button label flip
                        // together, the reception bar shows the open state, and the history is
                        // reloaded from the newest page.
                        llCloseReception.setVisibility(View.GONE);
                        llOpenReception.setVisibility(View.VISIBLE);

                        switch (displayIdentity) {
                            case IDENTITY_SERVICE:
                                tvSwitchStatus.setText("切换助理身份");
                                displayIdentity = IDENTITY_ASSISTANT;
                                break;
                            case IDENTITY_ASSISTANT:
                                tvSwitchStatus.setText("切换客服身份");
                                displayIdentity = IDENTITY_SERVICE;
                                break;
                        }

                        loadMessages(true);
                    }
                });
    }

    private boolean isFirstReceive = true;

    //加载接诊状态
    private void loadReceptionStatus() {
        if (UserInfoUtils.isAssistantUser()) {
            // Service chats show neither the open nor the close reception bar.
            if (isService || String.valueOf(otherImId).startsWith("CS")) {
                llCloseReception.setVisibility(View.GONE);
                llOpenReception.setVisibility(View.GONE);
                return;
            }

            HashMap<String, String> param = new HashMap<>();
            param.put("docId", UserUtils.getDocId());
            param.put("fansId", otherImId);
            DoctorRequestUtil.getDoctorApi().getStewardStatus(param)
                    .compose(RxUtil.ioMainTransformer())
                    .subscribe(new BaseObserver<StewardStatusBean>() {
                        @Override
                        protected void onSuccess(@NotNull StewardStatusBean stewardStatusBean) {
                            if (stewardStatusBean != null && stewardStatusBean.data != null) {
                                //医生是否可接诊，0否、1是
                                if (stewardStatusBean.data.docCanReceive == 1) {
                                    llCloseReception.setVisibility(View.VISIBLE);
                                    llOpenReception.setVisibility(View.GONE);
                                } else {
                                    llCloseReception.setVisibility(View.GONE);
                                    llOpenReception.setVisibility(View.VISIBLE);
                                }

                                //是否是医生第一次接诊,0否、1是
                                if (stewardStatusBean.data.isDocFirstReceive == 1) {
                                    isFirstReceive = true;
                                } else {
                                    isFirstReceive = false;
                                }

                                //设置当前展示的身份
                                switch (stewardStatusBean.data.currDisplayIdentity) {
                                    case 1:
                                        tvSwitchStatus.setText("切换助理身份");
                                        displayIdentity = IDENTITY_ASSISTANT;
                                        break;
                                    case 2:
                                        tvSwitchStatus.setText("切换客服身份");
                                        displayIdentity = IDENTITY_SERVICE;
                                        break;
                                }
                            }
                        }
                    });
        }
    }

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            otherImId = intent.getStringExtra(ChatActivity.EXTRA_OTHER_IM_ID);
            isService = intent.getBooleanExtra(ChatActivity.EXTRA_SERVICE, false);
        }
    }

    private boolean isFirstResume = true;

    /**
     * Reception status is refreshed on every resume. The first resume schedules the initial
     * history load, and later resumes, such as returning from a sub-page, reload after a 1000 ms
     * delay.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadReceptionStatus();

        if (isFirstResume) {
            loadManager.scheduleLoad();
            isFirstResume = false;
        } else {
            loadManager.loadDelayed(1000L);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    boolean isFirstLoad = false;

    /**
     * Values compared with FunctionBean.getType() in the function grid's click handler.
     */
    static final int FUNCTION_ALBUM = 1;
    static final int FUNCTION_PHOTO = 2;
    static final int FUNCTION_PORTRAIT = 3;
    static final int FUNCTION_CASE = 4;


    void initInputListeners() {
        // The editor action sends non-empty text or shows a toast. Returning false leaves the
        // IME's default handling in place.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 发送消息操作
                String content = v.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    sendText(content);
                } else {
                    Toast.makeText(ChatActivity.this, "输入内容不能为空", Toast.LENGTH_LONG).show();
                }
                return false;
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // An empty box shows the more-functions button, and any text replaces it with the send
            // button; clearing the box after a send switches back.
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (TextUtils.isEmpty(content)) {
                    tvSend.setVisibility(View.GONE);
                    ivMoreFunctions.setVisibility(View.VISIBLE);
                } else {
                    tvSend.setVisibility(View.VISIBLE);
                    ivMoreFunctions.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds the function entries for this chat and replaces the field, which the grid's click
     * handler reads by position.
     */
    private void loadFunctions() {
        functionList = ChatActivityHelper.createFunctionList(otherImId);
        functionAdapter.setData(functionList);
    }

    /**
     * Builds a 4-column function grid. Album and camera require camera and storage permission, and
     * both are guarded against double taps; case and portrait open pages with fans_id set to
     * otherImId.
     */
    void initFunctions() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        functionsRecyclerView.setLayoutManager(manager);
        functionList = new ArrayList<>();
        functionAdapter = new FunctionAdapter(this, functionList);
        functionsRecyclerView.setAdapter(functionAdapter);
        functionAdapter.setOnItemListener(new FunctionAdapter.OnItemListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, Object item, int position) {
                // Looks up the entry in the functionList field, so loadFunctions must keep that
                // field and the adapter data the same list.
                switch (functionList.get(position).getType()) {
                    case FUNCTION_ALBUM:
                        if (ViewUtils.isFastDoubleClick()) {
                            return;
                        }
                        AndPermission.with(ChatActivity.this)
                                .runtime()
                                .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                                .onGranted((it) -> {
                                    openImagePicker();
                                })
                                .onDenied((it) -> {
                                    ToastUtils.showToast("您没有拍照权限");
                                })
                                .start();
                        break;
                    case FUNCTION_PHOTO:
                        if (ViewUtils.isFastDoubleClick()) {
                            return;
                        }
                        AndPermission.with(ChatActivity.this)
                                .runtime()
                                .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                                .onGranted((it) -> {
                                    takePhoto();
                                })
                                .onDenied((it) -> {
                                    ToastUtils.showToast("您没有拍照权限");
                                })
                                .start();
                        break;
                    case FUNCTION_CASE:
                        Bundle bundle = new Bundle();
                        bundle.putString("fans_id", otherImId);
                        startActivity(SendCaseActivity.class, bundle);
                        break;
                    case FUNCTION_PORTRAIT:
                        Intent intent = new Intent(ChatActivity.this, PortraitActivity.class);
                        intent.putExtra("fans_id", otherImId);
                        // The portrait page opens only through the real-name check.
                        EsignRealNameUtils.startIfRealNamed(ChatActivity.this, intent);
                        break;
                }
            }
        });
    }

    /**
     * Builds the common-words list; tapping a row sends that word as a text message.
     */
    void initCommonWords() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        commonWordsRecyclerView.setLayoutManager(manager);
        commonWordsList = new ArrayList<>();
        commonWordsAdapter = new CommonWordsAdapter(this, commonWordsList);
        commonWordsRecyclerView.setAdapter(commonWordsAdapter);
        commonWordsAdapter.setOnItemListener(new CommonWordsAdapter.OnItemListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, Object item, int position) {
                // Reads the commonWordsList field, which loadCommonWords replaces together with
                // the adapter data, so the tapped position matches the row shown.
                if (commonWordsList != null && commonWordsList.size() > 0)
                    sendText(commonWordsList.get(position).getContent());

            }
        });
    }

    private void loadCommonWords() {
        commonWordsList = ChatActivityHelper.createCommonWords();
        commonWordsAdapter.setData(commonWordsList);
    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(ChatViewModel.class);

        loadFunctions();
        functionAdapter.setData(functionList);

        loadCommonWords();

        loadFansInfo();

        observeMessages();
    }

    @Override
    protected void initView() {
        // The user's own IM id is the doctor id. Both onNewMessage and the senders compare or send
        // with it.
        myImId = UserUtils.getDocId();
        observeLiveEvents();
        initRefreshLayout();
        initInputListeners();
        initVoiceRecorder();
        initMsgList();
        initFunctions();
        initCommonWords();
        initFocusListener();
        // Service chats hide the whole input bar.
        if (isService || String.valueOf(otherImId).startsWith("CS")) {
            mainBottom.setVisibility(View.GONE);
        }
        // Both reception bars start hidden; loadReceptionStatus decides which one, if either, to
        // show.
        llCloseReception.setVisibility(View.GONE);
        llOpenReception.setVisibility(View.GONE);
    }

    private int touchX;
    private int touchY;

    /**
     * Records the raw screen position of every touch before normal dispatch, so the message popups
     * can open where the user pressed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        touchX = ((int) ev.getRawX());
        touchY = ((int) ev.getRawY());
        return super.dispatchTouchEvent(ev);
    }

    //处理新消息
    private void onNewMessage(String msg) {
        try {
            JSONObject msgJson = new JSONObject(msg);
            String fromImId = msgJson.optString("fromImId");
            String toImId = msgJson.optString("toImId");

            // Both ids are required; optString returns an empty string for a missing key, so such
            // messages are ignored.
            if (TextUtils.isEmpty(fromImId) || TextUtils.isEmpty(toImId)) {
                return;
            }

            if ((fromImId.equals(myImId) && toImId.equals(otherImId)) ||
                    (fromImId.equals(otherImId) && toImId.equals(myImId))) {
                MsgBean.OutBean.DataBean dataBean = GsonUtils.getGson().fromJson(msg, MsgBean.OutBean.DataBean.class);
                if (dataBean != null) {
                    BaseMsgBean baseMsgBean = BaseMsgBean.convertItem(dataBean);
                    if (baseMsgBean != null) {
                        int index = BaseMsgBean.indexOfMsgList(msgAdapter.getDataList(), baseMsgBean);
                        if (index >= 0) {
                            msgAdapter.getDataList().set(index, baseMsgBean);
                            msgAdapter.notifyDataSetChanged();
                        } else {
                            msgAdapter.getDataList().add(0, baseMsgBean);
                            msgAdapter.notifyDataSetChanged();
                            if (recyclerView != null) {
                                recyclerView.smoothScrollToPosition(0);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty string is skipped first, then the trimmed text is checked again, so "  "
     * sends nothing. The input box is cleared only after a send has started.
     */
    private void sendText(String content) {
        if (TextUtils.isEmpty(content)) return;
        content = content.trim();
        if (TextUtils.isEmpty(content)) return;
        new TextMsgSender(content, myImId, otherImId).send();
        // 清空文本
        etContent.setText("");
    }

    private void sendImages(List<String> imagePaths) {
        new ImageMsgSender(imagePaths, myImId, otherImId).send();
    }

    private void sendVoice(String filePath) {
        new VoiceMsgSender(filePath, myImId, otherImId).send();
    }

    private void sendVideo(String filePath) {
        new VideoMsgSender(filePath, myImId, otherImId).send();
    }

    private void sendSingleImage(String imagePath) {
        new SingleImageMsgSender(imagePath, myImId, otherImId).send();
    }

    /**
     * Reads the activity's fansInfo field and returns the first non-empty value among fansName,
     * trueName and nickname.
     */
    private String getDisplayName(TransferFansInfoBean.DadaBean fansInfo) {
        if (!TextUtils.isEmpty(this.fansInfo.fansName)) {
            return this.fansInfo.fansName;
        } else if (!TextUtils.isEmpty(this.fansInfo.trueName)) {
            return this.fansInfo.trueName;
        } else {
            return this.fansInfo.nickname;
        }
    }

    /**
     * The id list is serialized to a JSON array and attached as a JSON element, so an empty list
     * is sent as []. On success a toast is shown and the close-reception bar replaces the open
     * one.
     */
    private void transferMessages(@NonNull List<String> msgIds) {
        final JsonObject params = new JsonObject();
        params.addProperty("fansId", otherImId);
        params.addProperty("docId", UserUtils.getDocId());
        params.add("ids", JsonParser.parseString(GsonUtils.getGson().toJson(msgIds)));
        DoctorRequestUtil.getDoctorApi()
                .transferFans(params)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.showToast("转诊成功");
                        llCloseReception.setVisibility(View.VISIBLE);
                        llOpenReception.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Does nothing before the ViewModel exists or when no user is logged in. isRefresh is stored
     * for the observer before the request goes out.
     */
    private void loadMessages(boolean isRefresh) {
        if (viewModel == null || !UserInfoUtils.isLoggedIn()) {
            return;
        }
        this.isRefresh = isRefresh;
        final JsonObject params = new JsonObject();
        params.addProperty("imId", myImId);
        params.addProperty("otherImId", otherImId);
        params.addProperty("userId", UserInfoUtils.getUserIdValue());
        params.addProperty("pageSize", PAGE_SIZE);
        // Load-more asks for messages older than the last, and oldest, loaded item. With 100
        // messages loaded, the createTime of the item at index 99 is sent. A refresh omits the
        // timestamp so the newest page comes back.
        if (msgAdapter.getDataList().size() > 0 && !isRefresh) {
            params.addProperty("timestamp", msgAdapter.getDataList().get(msgAdapter.getDataList().size() - 1).createTime);
        }
        viewModel.loadMessages(params);
    }
}
