/*
 * Collects a WeChat account from the user and submits it to the server. The text watcher and the
 * initial call in initView keep wechatFilled and the Next button's fill colour in step with the
 * input. The click handler reads that flag, so a blank field sends nothing. After a successful
 * submit the host activity is finished and SettleResultActivity is opened.
 */
package com.evvalia.doctor.pages.login.page.fragments;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.login.AttachInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.login.page.SettleResultActivity;

import org.jetbrains.annotations.NotNull;

public class HospitalInfoFragment extends BaseFragment {
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.tv_next)
    SuperTextView tvNext;
    /**
     * True when the WeChat field is non-empty; only updateNextButton sets it, and onViewClicked
     * reads it.
     */
    boolean wechatFilled;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hospital_info;
    }

    /**
     * Context.getColor(int), which updateNextButton uses, exists only from API 23, and this
     * annotation records that.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(View inflate) {
        etWechat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void afterTextChanged(Editable editable) {
                updateNextButton();
            }
        });
        // Sets the flag and colour before the user types, so an empty field starts grey and a tap
        // does nothing.
        updateNextButton();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void updateNextButton() {
        // TextUtils.isEmpty treats only zero length as empty, so a field holding just spaces
        // counts as filled.
        wechatFilled = !TextUtils.isEmpty(etWechat.getText().toString());
        if (wechatFilled) {
            tvNext.setSolid(getActivity().getColor(R.color.color_them));
        } else {
            tvNext.setSolid(getActivity().getColor(R.color.color_ccc));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        if (wechatFilled) {
            submitWechat();
        }
    }

    private void submitWechat() {
        AttachInfoBean attachInfoBean = new AttachInfoBean();
        attachInfoBean.wechatAccount = etWechat.getText().toString();
        // Only wechatAccount is set on a fresh AttachInfoBean, and each tap with a filled field
        // sends a new request.
        DoctorRequestUtil.getDoctorApi().submitAttachInfo(attachInfoBean)
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        getActivity().finish();
                        openActivity(SettleResultActivity.class);
                    }
                });


    }
}
