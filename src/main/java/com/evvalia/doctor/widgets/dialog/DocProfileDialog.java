/*
 * Shows a doctor's profile in a dialog two thirds of the screen tall: the affiliation, the
 * introduction and a list of positions. The profile comes either from a bean passed in or from the
 * doctor API. initView chooses the source. If belong, introduce and position are all empty,
 * loadDoctorDetail requests the detail and renderDoctor runs when a non-null response arrives;
 * otherwise renderDoctor runs at once. renderDoctor replaces the shared detail field, which the
 * click handlers read later. Each click handler opens another screen or page and then dismisses
 * the dialog.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.DialogDocProfileBinding;
import com.evvalia.doctor.pages.mine.page.ModifyDoctorExperienceActivity;
import com.evvalia.doctor.pages.web.WebUtils;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Function : 医生简介
 */
public class DocProfileDialog extends BaseBindingDialog<DialogDocProfileBinding> {

    /**
     * Holds the constructor's bean until renderDoctor replaces it with the bean it displays.
     * onExperienceClick reads its position list, so it sees fetched positions only after a
     * response has been rendered.
     */
    private DoctorDetailBean.DataBean detail;

    /**
     * The bean built here carries the id used as "docId" by loadDoctorDetail; if belong, introduce
     * and position are all empty, initView fetches the full detail.
     */
    public DocProfileDialog(@NonNull Activity context, @NonNull String doctorId) {
        this(context, new DoctorDetailBean.DataBean(doctorId));
    }

    /**
     * A bean with at least one of belong, introduce or position non-empty is rendered directly,
     * with no request.
     */
    public DocProfileDialog(@NonNull Activity context, @NonNull DoctorDetailBean.DataBean detail) {
        super(context);
        this.detail = detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // An id-only bean from the String constructor has all three fields empty, so it always
        // takes the fetch branch.
        if (TextUtils.isEmpty(detail.belong) && TextUtils.isEmpty(detail.introduce) && ArrayUtils.isEmpty(detail.position)) {
            loadDoctorDetail();
        } else {
            renderDoctor(detail);
        }
    }

    /**
     * Sends {"docId": <id>} as a JSON request body. Only onSuccess is overridden here, so nothing
     * in this class reacts to a failed request.
     */
    private void loadDoctorDetail() {
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("docId", detail.id);
        DoctorRequestUtil
                .getDoctorApi()
                .getDoctorDetail(FansRequestUtil.jsonToRequestBody(jsonObj))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<DoctorDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull DoctorDetailBean baseResponse) {
                        // A response with null data is ignored: detail stays the id-only bean and
                        // renderDoctor never runs, so neither the content nor the empty
                        // placeholder is set.
                        if(baseResponse.data != null) {
                            renderDoctor(baseResponse.data);
                        }
                    }
                });
    }

    /**
     * Called with either the passed bean or the fetched one. Each call stores the bean, binds it
     * to the layout, and installs a fresh MyAdapter on rvPosition.
     */
    private void renderDoctor(DoctorDetailBean.DataBean detail) {
        this.detail = detail;
        // Same emptiness test as initView: the placeholder shows only when all three fields are
        // empty, but the binding and the position list are still set either way.
        if (TextUtils.isEmpty(detail.belong) && TextUtils.isEmpty(detail.introduce) && ArrayUtils.isEmpty(detail.position)) {
            StateViewUtils.showEmpty(getBinding().llEmpty, R.drawable.ic_empty_list_data, "医生还未上传自己的简介信息呢…");
        } else {
            StateViewUtils.showContent(getBinding().llEmpty);
        }
        getBinding().setDoctorDetail(detail);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new MyAdapter();
        // An empty position list gives an adapter with no rows, alongside the empty placeholder
        // when belong and introduce are also empty.
        adapter.setList(detail.position);
        getBinding().rvPosition.setAdapter(adapter);
    }

    /**
     * One row per position string, put into tv_doc_profile_text of adapter_doc_profile.
     */
    static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        MyAdapter() {
            super(R.layout.adapter_doc_profile);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ((TextView) helper.getView(R.id.tv_doc_profile_text)).setText(item);
        }
    }


    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        applyDefaultWindowStyle();
        // Integer arithmetic multiplies before dividing. For example, 1001 px gives 2002 / 3 =
        // 667, whereas 1001 / 3 * 2 would give 666.
        params.height = (getActivity().getResources().getDisplayMetrics().heightPixels) * 2 / 3;
    }

    public void onCloseClick(View view) {
        dismiss();
    }

    // 编辑擅长领域
    public void onEditExperienceClick(View view) {
        // The edit screen is started before dismiss, while getActivity is still used for the
        // Intent.
        getActivity().startActivity(new Intent(getActivity(), ModifyDoctorExperienceActivity.class));
        dismiss();
    }

    // 跳转到专家介绍
    public void onProfessionClick(View view) {
        WebUtils.openPage(getActivity(), "profession.html");
        dismiss();
    }

    // 跳转到经验详情
    public void onExperienceClick(View view) {

        // Without a bean there are no positions to pass, so the click does nothing and the dialog
        // stays open.
        if (detail == null) {
            return;
        }

        // Joins the positions with bare commas. For example, ["A", "B", "C"] becomes "A,B,C", and
        // a null or empty list becomes "", which is still sent as the "list" parameter.
        StringBuilder positionsText = new StringBuilder();
        List<String> docPositions = detail.position;
        if (docPositions != null) {
            for (String docPosition : docPositions) {
                // A comma goes before every element except the first, so the text has no leading
                // or trailing comma.
                if (positionsText.length() > 0) {
                    positionsText.append(",");
                }
                positionsText.append(docPosition);
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("list", positionsText.toString());
        WebUtils.openPageWithParams(getActivity(), "experience.html", params);
        dismiss();
    }
}
