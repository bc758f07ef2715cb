/*
 * Base holder for every chat row. It binds the selection checkbox and the send-time view, and
 * keeps the type-specific content view for getBinding to wrap in data binding.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.doctor.R;

class ChatCommonViewHolder<DB extends ViewDataBinding> extends BaseBindingViewHolder<DB> {
    final View contentView;

    @BindView(R.id.cb_chat_common)
    CheckBox cbCheck;

    @BindView(R.id.tv_send_time)
    TextView tvSendTime;

    ChatCommonViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The row layout must contain fl_chat_common_add with the type-specific layout as its
        // first child. Only that child is given to data binding.
        contentView = ((ViewGroup) itemView.findViewById(R.id.fl_chat_common_add)).getChildAt(0);
    }

    @Override
    public DB getBinding() {
        return bindView(contentView);
    }
}
