/*
 * Renders a prompt asking whether to keep a project as a common surgery item, with the project
 * name highlighted in the theme colour. When detailData.status is "1" the button shows a grey
 * saved state with no click action. Otherwise a tap starts LinkedProjectActivity with the project
 * name and message id, and shows a toast once that screen returns RESULT_OK. saveProject posts the
 * name, id and label ids straight to the doctor API and shows a toast on success.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.msg.model.msgType.SaveProjectMsgBean;
import com.evvalia.doctor.pages.msg.page.LinkedProjectActivity;

import org.jetbrains.annotations.NotNull;

/**
 * @Function: 保存
 */
public class ChatSaveProjectAdapter extends ChatCommonAdapter<ChatSaveProjectAdapter.ViewHolder, SaveProjectMsgBean> {
    public ChatSaveProjectAdapter() {
        super(R.layout.adapter_chat_save_project);
    }

    @Override
    protected void bindContent(ViewHolder holder) {
        SaveProjectMsgBean bean = getData();
        SaveProjectMsgBean.DataEntity detailData = bean.detailData;
        // The 4-character prefix and the 11-character suffix around the name set the span bounds
        // on the next line. For the name "Face" the text is 19 characters long and the span covers
        // indices 4 to 8, exactly the name. Changing either fixed part means changing those
        // offsets.
        SpannableString spannableString = new SpannableString("是否将“" + detailData.projectName + "”保存为常用手术项目？");

        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.tvSave.getContext(), R.color.color_them)), 4, spannableString.length() - 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tvTip.setText(spannableString);

        // The saved branch clears the click listener because holders are reused; otherwise a row
        // rebound from an unsaved message would keep its save action.
        if ("1".equals(detailData.status)) {
            holder.tvSave.setText("已保存");
            holder.tvSave.setSolid(ContextCompat.getColor(holder.tvSave.getContext(), R.color.color_CCCCCC));
            holder.tvSave.setOnClickListener(null);
        } else {
            holder.tvSave.setText("立即保存");
            holder.tvSave.setSolid(ContextCompat.getColor(holder.tvSave.getContext(), R.color.color_them));
            holder.tvSave.setOnClickListener(v -> {
                // The row's context is cast to Activity to start the screen for a result, so the
                // list must be hosted directly in an Activity.
                RxActivityResult.with((Activity) holder.tvSave.getContext())
                        .startForResult(new Intent(holder.tvSave.getContext(), LinkedProjectActivity.class).putExtra("commonSurgeryName",detailData.projectName).putExtra("msgId", bean.msgId))
                        .subscribe(result -> {
                            // A null result is ignored, and any code other than RESULT_OK, such as
                            // a cancel, ends without a toast.
                            if (result == null) {
                                return;
                            }
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                ToastUtils.showToast("保存成功");
                            }
                        });
            });
        }
    }

    /**
     * Sends commonSurgeryName, msgId and labelIds in one JSON body through
     * RxUtil.ioMainTransformer. Only onSuccess is overridden, so failures get BaseObserver's own
     * handling.
     */
    private void saveProject(SaveProjectMsgBean bean, String[] labelIds) {
        JsonObjectUtils objectUtils = JsonObjectUtils.newPut("commonSurgeryName", bean.detailData.projectName).put("msgId", bean.msgId).put("labelIds", labelIds);
        DoctorRequestUtil.getDoctorApi().saveCommonSurgery(objectUtils)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.showToast("保存成功");
                    }
                });
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * Holder whose tvTip and tvSave come from ChatSaveProjectAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends ChatCommonViewHolder {

        @BindView(R.id.tv_save_project_tip)
        TextView tvTip;
        @BindView(R.id.tv_save_project_save)
        SuperTextView tvSave;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
