/*
 * Holder for sent-message rows that adds the sender name and avatar views to the shared chat row
 * views; ButterKnife.bind in the base constructor fills both fields.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;

import com.evvalia.commonwidget.AvatarView;
import com.evvalia.doctor.R;

class ChatCommonSendViewHolder<DB extends ViewDataBinding> extends ChatCommonViewHolder<DB> {
    @BindView(R.id.tv_name_send)
    TextView tv_name_send;

    @BindView(R.id.iv_icon_send)
    AvatarView iv_icon_send;

    ChatCommonSendViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
