/*
 * Shows one fan's details and lets the doctor rename the fan. readIntentExtras takes two ids from
 * the intent: targetId keys the detail, tag and rename requests, and fansId keys the booking list,
 * portrait screen and chat. Every onResume refetches the detail and fills the header, masked
 * phone, portrait status row and report list. The load also stores fansName and reportList, which
 * the rename dialog and the report item clicks read later. Confirming the rename dialog posts the
 * new name, dismisses the dialog through the shared editNameDialog field and reloads the detail.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.ContactsFansBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.dailog.DialogViewHolder;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.msg.page.ChatActivity;
import com.evvalia.doctor.pages.workbench.adapter.FansReportAdapter;
import com.evvalia.doctor.utils.EsignRealNameUtils;
import com.evvalia.doctor.utils.Navigation;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FansDetailActivity extends BaseActivity {

    /**
     * Intent extra keys for starting this screen; readIntentExtras reads only EXTRA_FANS_ID and
     * EXTRA_ID.
     */
    public static final String EXTRA_HEAD_IMG_URL = "headImgUrl";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_FANS_ID = "fansId";
    public static final String EXTRA_NICK_NAME = "nickName";

    /**
     * These view fields are assigned by FansDetailActivity_ViewBinding's constructor and set back
     * to null by its unbind, so they are only usable between the two.
     */
    @BindView(R.id.iv_doctor_fans_detail_head_img)
    ImageView ivDoctorFansDetailHeadImg;
    @BindView(R.id.rl_doctor_fans_detail_order)
    RelativeLayout rlDoctorFansDetailOrder;
    @BindView(R.id.rl_doctor_fans_detail_tag_remark)
    RelativeLayout rlDoctorFansDetailTagRemark;
    @BindView(R.id.rl_portrait_manager)
    RelativeLayout rlPortraitManager;
    @BindView(R.id.rv_fans_report)
    RecyclerView rvFansReport;
    @BindView(R.id.tv_doctor_fans_detail_name)
    TextView tvDoctorFansDetailName;
    @BindView(R.id.tv_doctor_fans_detail_nickname)
    TextView tvDoctorFansDetailNickname;
    @BindView(R.id.tv_doctor_fans_detail_phone)
    TextView tvDoctorFansDetailPhone;
    @BindView(R.id.tv_fans_order_detail_chat)
    SuperTextView tvFansOrderDetailChat;
    @BindView(R.id.tv_portrait_status)
    TextView tvPortraitStatus;
    private String targetId;//接口请求的id编号
    private String fansId;//粉丝id
    private String fansName;//好友的名称
    private String headImgUrl;
    private String tagName;
    /**
     * Holds the rename dialog while it is showing; the dismiss listener resets it to null, so
     * updateFansName's success only dismisses a dialog that is still open.
     */
    CommonDialog editNameDialog;

    FansReportAdapter reportAdapter;
    /**
     * Last report list from loadFansDetail; item clicks index it by adapter position, so it must
     * stay the same list handed to reportAdapter.
     */
    List<ContactsFansBean.DataBean.ReportListBean> reportList;

    /**
     * Single click handler for five views, dispatched on the view id; the binding class routes
     * each view's debounced click here.
     */
    @OnClick({R.id.rl_doctor_fans_detail_tag_remark, R.id.rl_doctor_fans_detail_order,
            R.id.iv_edit_fans_name,
            R.id.tv_fans_order_detail_chat, R.id.rl_portrait_manager
    })
    public void OnViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_doctor_fans_detail_tag_remark:

                Bundle bundle = new Bundle();
                // The tag screen gets the request id (targetId) under key "id", not the fan id.
                bundle.putString("id", targetId);
                openActivity(ModifyTagActivity.class, bundle);
                break;
            case R.id.rl_doctor_fans_detail_order:
                Bundle bundle1 = new Bundle();
                // The booking list is keyed by the fan id under the capitalised key "FansId".
                bundle1.putString("FansId", fansId);
                openActivity(FansBookListActivity.class, bundle1);
                break;
            case R.id.iv_edit_fans_name:
                showEditNameDialog();
                break;
            case R.id.rl_portrait_manager:
                Intent intent = new Intent(this, ManageFansPortraitActivity.class);
                intent.putExtra("fans_id", fansId);
                // The intent goes to EsignRealNameUtils.startIfRealNamed instead of being started
                // directly.
                EsignRealNameUtils.startIfRealNamed(this, intent);
                break;
            case R.id.tv_fans_order_detail_chat:
                Intent intent1 = new Intent(this, ChatActivity.class);
                // With no fan id the tap does nothing: the chat intent is built but never started.
                if (!TextUtils.isEmpty(fansId)) {
                    intent1.putExtra("otherImId", fansId);
                    //跳转到聊天界面
                    startActivity(intent1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvFansReport.setLayoutManager(layoutManager);
        reportAdapter = new FansReportAdapter();
        rvFansReport.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // reportList is read at click time, so the position maps to the list from the
                // latest load.
                Navigation.getInstance().getRouter().openReportInfo(FansDetailActivity.this, reportList.get(position).reportId);
            }
        });
    }

    @Override
    protected void readIntentExtras() {
        //取出fanid
        Intent intent = getIntent();
        // Either id may be null if the caller omitted the extra; the requests then go out with
        // null.
        fansId = intent.getStringExtra(EXTRA_FANS_ID);
        //取出目标id
        targetId = intent.getStringExtra(EXTRA_ID);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fans_detail;
    }

    @Override
    protected void initData() {

    }

    /**
     * The detail reloads on every resume, including return from the tag, booking, portrait and
     * chat screens opened in OnViewClicked.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadFansDetail();
    }

    /**
     * Fetches the fan detail for targetId on an IO thread and handles it on the main thread;
     * bindToLifecycle disposes the request at the event matching the one it was subscribed in
     * (pause when called from onResume).
     */
    private void loadFansDetail() {
        DoctorRequestUtil.getDoctorApi().getFansDetail(targetId)
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<ContactsFansBean>() {
                    @Override
                    protected void onSuccess(@NotNull ContactsFansBean response) {
                        // A response without data leaves every view and the cached fields as they
                        // were.
                        if (response != null && response.data != null) {
                            // Name falls back in order: fansName, then trueName, then a fixed
                            // placeholder; e.g. fansName "" and trueName "Li" shows "Li".
                            String nameData = response.data.fansName;
                            if (TextUtils.isEmpty(nameData)) {
                                nameData = response.data.trueName;
                            }
                            if (TextUtils.isEmpty(nameData)) {
                                nameData = "未实名";
                            }
                            // Cached so the rename dialog can prefill the current name.
                            fansName = nameData;
                            tvDoctorFansDetailName.setText(nameData);
                            tvDoctorFansDetailNickname.setText(response.data.nickname);
                            BaseImageUtil.loadCircleImage(FansDetailActivity.this, ivDoctorFansDetailHeadImg
                                    , response.data.headImgUrl);
                            // The phone is shown through FormatUtils.maskMiddleDigits, not as
                            // received.
                            tvDoctorFansDetailPhone.setText(FormatUtils.maskMiddleDigits(response.data.phone));
                            String portraitStatus = response.data.agreementStatus;
                            // An empty agreementStatus hides the whole portrait row, which also
                            // hides its click target.
                            if (TextUtils.isEmpty(portraitStatus)) {
                                rlPortraitManager.setVisibility(View.GONE);
                            } else {
                                rlPortraitManager.setVisibility(View.VISIBLE);
                                tvPortraitStatus.setText(response.data.agreementStatus);
                            }

                            reportList = response.data.reportList;
                            reportAdapter.setList(reportList);
                        }
                    }
                });
    }

    /**
     * Builds and shows the rename dialog; bindView wires the field, the live character counter,
     * the confirm button and the close icon.
     */
    private void showEditNameDialog() {
        (editNameDialog = new CommonDialog(this, R.layout.dialog_edit_fans_name) {
            @Override
            public void bindView(DialogViewHolder holder) {
                SuperTextView tvConfirm = holder.findView(R.id.tv_confirm);
                TextView tvWNumber = holder.findView(R.id.tv_word_num);
                EditText etName = holder.findView(R.id.et_name);
                ImageView ivClose = holder.findView(R.id.iv_close);
                // Input is capped at 8 characters, matching the "/8" shown in the counter.
                etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends whatever text is in the field; the dialog stays open until the
                        // request succeeds.
                        updateFansName(etName.getText().toString());
                    }
                });
                // Prefill happens only when a name is cached; otherwise the counter keeps its
                // layout text until the first edit.
                if (!TextUtils.isEmpty(fansName)) {
                    ViewUtils.setTextAndMoveCursorToEnd(etName, fansName);
                    // Counter text is length plus "/8"; e.g. a 3-character name gives "3/8", with
                    // only the first character tinted.
                    SpannableString spannableString = new SpannableString(etName.length() + "/8");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#2CD6B1"));
                    spannableString.setSpan(colorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvWNumber.setText(spannableString);
                }
                etName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        // Runs after every edit, including the programmatic prefill above, so the
                        // counter and button always track the field.
                        int i = editable.length();

                        // count is how many leading characters of the counter get tinted: one for
                        // lengths 0 to 9, two for 10 and up, so the whole number is coloured.
                        int count = 1;
                        if (i >= 10) {
                            count = 2;
                        } else {
                            count = 1;
                        }
                        SpannableString spannableString = new SpannableString(editable.length() + "/8");
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#2CD6B1"));
                        spannableString.setSpan(colorSpan, 0, count, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvWNumber.setText(spannableString);
                        // The confirm button style is switched on whether the field has any text.
                        if (!TextUtils.isEmpty(editable.toString())) {
                            ViewUtils.setButtonStyleGray(tvConfirm, true);
                        } else {
                            ViewUtils.setButtonStyleGray(tvConfirm, false);
                        }

                    }
                });
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing only dismisses; the dismiss listener then clears editNameDialog.
                        dismiss();
                    }
                });

            }
        }).setDimAmount(0.3)
                .setCanceledOnTouchOutside(true)
                .setWidth(ViewUtils.dpToPx(this, 312.0F))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing the field after any dismissal (close icon, outside tap, back,
                        // or success) keeps a late success callback from touching a stale dialog.
                        if (editNameDialog != null) {
                            editNameDialog = null;
                        }
                    }
                })
                .show();
    }

    /**
     * Posts the new name for targetId as a JSON body; the subscription lives until the activity is
     * destroyed.
     */
    private void updateFansName(String name) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", targetId);
        jsonObject.addProperty("name", name);
        DoctorRequestUtil.getDoctorApi().modifyFansName(
                DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean response) {
                        if (editNameDialog != null) {
                            editNameDialog.dismiss();
                        }
                        // Reload refreshes the header and the cached fansName, so the next dialog
                        // prefills the new name.
                        loadFansDetail();
                    }
                });
    }
}
