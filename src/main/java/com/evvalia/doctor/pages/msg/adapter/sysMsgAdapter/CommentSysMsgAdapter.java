/*
 * Supplies container items for comment-type system messages backed by TextSysMsgBean. Each row is
 * inflated from adapter_comment_sys_msg. Its five views are bound into the holder by ButterKnife,
 * through CommentSysMsgAdapter$ViewHolder_ViewBinding. A click listener is registered once in the
 * constructor, and the bound item is read on each bind.
 */
package com.evvalia.doctor.pages.msg.adapter.sysMsgAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.adapters.container.adapter.BaseContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.sysMsgType.TextSysMsgBean;

import org.jetbrains.annotations.NotNull;

public class CommentSysMsgAdapter extends BaseContainerItemAdapter<CommentSysMsgAdapter.ViewHolder, TextSysMsgBean> {

    public CommentSysMsgAdapter() {
        setOnItemClickListener(new OnItemClickListener<TextSysMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                TextSysMsgBean baseData = getItem();
            }
        });
    }

    @Override
    protected void onBindViewHolder(@NonNull CommentSysMsgAdapter.ViewHolder holder, int position) {
        TextSysMsgBean baseData = getData();
    }

    @NotNull
    @Override
    protected CommentSysMsgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // adding the view. The list adds it itself.
        return new CommentSysMsgAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_comment_sys_msg, parent, false));
    }

    /**
     * Extends the BaseViewHolder of the BRVAH library while binding its fields with ButterKnife.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.stv_comment_sys_msg_point)
        SuperTextView stvCommentSysMsgPoint;
        @BindView(R.id.tv_comment_sys_msg_comment_name)
        TextView tvCommentSysMsgCommentName;
        @BindView(R.id.tv_comment_sys_msg_comment_status)
        TextView tvCommentSysMsgCommentStatus;
        @BindView(R.id.tv_comment_sys_msg_time)
        TextView tvCommentSysMsgTime;
        @BindView(R.id.stv_comment_sys_msg_content)
        SuperTextView stvCommentSysMsgContent;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife looks up the class named after this holder's binary name plus
            // _ViewBinding, which is CommentSysMsgAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
