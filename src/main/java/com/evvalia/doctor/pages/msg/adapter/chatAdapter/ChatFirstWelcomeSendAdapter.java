/*
 * Binds a sent welcome message that may carry an article. Without an article, the header shrinks
 * to fit its content. With one, the header spans the row and the title follows its type label,
 * which is drawn on a colored rounded background. Tapping the content opens the article URL.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evvalia.commonwidget.util.RadiusBgSpan;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.pages.web.WebUtils;
import com.evvalia.doctor.databinding.AdapterChatFirstWelcomeSendBinding;
import com.evvalia.doctor.pages.msg.model.msgType.FirstWelcomeMsgBean;

public class ChatFirstWelcomeSendAdapter
        extends ChatCommonSendAdapter<ChatFirstWelcomeSendAdapter.ViewHolder, FirstWelcomeMsgBean> {
    public ChatFirstWelcomeSendAdapter() {
        super(R.layout.adapter_chat_first_welcome_send);
    }

    @Override
    protected void bindSendContent(ViewHolder holder) {
        FirstWelcomeMsgBean bean = getData();

        FirstWelcomeMsgBean.DataEntity dataEntity = bean.detailData;

        // The width is set again on every bind because recycled holders keep the params set for
        // the previous message.
        ViewGroup.LayoutParams params = holder.getBinding().headerLayout.getLayoutParams();
        if (dataEntity.article == null) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

            // For example, type T and title X give the text "T X". The span covers indices 0 up to
            // T's length, so the space and the title stay unstyled.
            SpannableString ss = new SpannableString(dataEntity.article.type + " " + dataEntity.article.title);
            // the article type prefix gets a colored rounded background
            RadiusBgSpan span;
            // Each of the two known type strings selects its own background and text color pair;
            // any other type uses the third pair.
            switch (dataEntity.article.type) {
                case "\u672f\u524d\u5fc5\u8bfb":
                    span = new RadiusBgSpan(R.color.color_1a14be99, R.color.color_14be99, 12, ViewUtils.dpToPx(3.0F), false);
                    break;
                case "\u672f\u540e\u5fc5\u8bfb":
                    span = new RadiusBgSpan(R.color.color_1aff595f, R.color.color_ff595f, 12, ViewUtils.dpToPx(3.0F), false);
                    break;
                default:
                    span = new RadiusBgSpan(R.color.color_1a3e74c2, R.color.color_3e74c2, 12, ViewUtils.dpToPx(3.0F), false);
                    break;
            }
            // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start would join the styled
            // label, while text right after the type would not.
            ss.setSpan(span, 0,
                    dataEntity.article.type.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.getBinding().articleTitle.setText(ss);
            holder.getBinding().contentLayout.setOnClickListener(v -> {
                // The page opens from a BaseActivity; from any other context the tap does nothing.
                if (v.getContext() instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) v.getContext();
                    WebUtils.openUrl(baseActivity, dataEntity.article.url);
                }
            });
        }
        // Assigning the params back is what applies the width change to the view.
        holder.getBinding().headerLayout.setLayoutParams(params);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    static class ViewHolder extends ChatCommonSendViewHolder<AdapterChatFirstWelcomeSendBinding> {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
