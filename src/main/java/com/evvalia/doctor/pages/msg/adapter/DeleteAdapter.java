/*
 * Backs a ListView of chat conversations whose rows can slide open to show pin and delete actions.
 * Callers fill the rows through `getDataList`, which returns the live list. Both row actions only
 * build a JSON request and pass it to the `ChatViewModel`; the list is not changed here.
 * `selectedPosition` tracks the single row whose actions are open, so opening one row closes any
 * other on the redraw that follows.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.msg.ConversationBean;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.scrollerDelete.ListItemDelete;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.viewmodel.ChatViewModel;
import com.evvalia.doctor.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class DeleteAdapter extends BaseAdapter {
    /**
     * Never reassigned; callers change its contents through `getDataList`.
     */
    private final List<ConversationBean.OutBean.DataBean> dataList = new ArrayList<>();
    /**
     * -1 means no row is open. On each redraw, `getView` opens the row at this index and closes
     * every other row.
     */
    private int selectedPosition = -1; // 当前选中的位置

    /**
     * Asks the view model to flip the pin state. A pinned row (topValue above 0) sends operateType
     * "2"; an unpinned one sends "1". The list itself is not changed here.
     */
    public void toggleTop(ConversationBean.OutBean.DataBean dataBean) {
        JsonObject argument = new JsonObject();
        argument.addProperty("imId", UserUtils.getDocId());
        argument.addProperty("otherImId", dataBean.getFriendImId());
        argument.addProperty("userType", UserInfoUtils.getUserType());
        argument.addProperty("operateType", dataBean.getTopValue() > 0 ? "2" : "1");
        viewModel.submitMessage(argument);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public ConversationBean.OutBean.DataBean getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so an item's id changes when items before it are added or
        // removed.
        return i;
    }
    /**
     * Receives the pin and delete requests built from each row.
     */
    ChatViewModel viewModel;
    public DeleteAdapter(ChatViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A new row is inflated and gets a holder, which tags itself onto the view. A recycled row
        // returns its holder through that tag.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_conversation, null);
            viewHolder = new ViewHolder(view);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        ConversationBean.OutBean.DataBean dataBean = getItem(i);

        BaseImageUtil.loadCircleImage(viewGroup.getContext(), viewHolder.iconView, dataBean.getFriendHeadImg());
        viewHolder.nameView.setText(dataBean.getFriendName());
        viewHolder.remarkView.setText(dataBean.getRemarkName());
        viewHolder.contentView.setText(dataBean.getRecentMsg());
        viewHolder.timeView.setText(TimeUtils.formatPublishTime(dataBean.recentDate, true));

        // Pinned rows, with `topValue` above 0, get the unpin label and a grey background. Other
        // rows get the pin label and a white background.
        if (dataBean.getTopValue() > 0) {
            viewHolder.topView.setText("取消置顶");
            viewHolder.frontLayout.setBackgroundColor(Color.parseColor("#fafafa"));
        } else {
            viewHolder.topView.setText("置顶");
            viewHolder.frontLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Rows whose friend id starts with CS or SS hide both actions and show the dot whenever
        // they have unread messages. Other rows show both actions and show the dot only when
        // `isReply` is 2.
        if (!TextUtils.isEmpty(dataBean.getFriendImId()) &&
                (dataBean.getFriendImId().startsWith("CS") || dataBean.getFriendImId().startsWith("SS"))) {
            viewHolder.topView.setVisibility(View.GONE);
            viewHolder.remarkReadView.setVisibility(View.GONE);
            if (dataBean.getUnReadCount() > 0) {
                viewHolder.conversationPoint.setVisibility(View.VISIBLE);
            } else {
                viewHolder.conversationPoint.setVisibility(View.GONE);
            }
        } else {
            viewHolder.topView.setVisibility(View.VISIBLE);
            viewHolder.remarkReadView.setVisibility(View.VISIBLE);
            viewHolder.conversationPoint.setVisibility(dataBean.getIsReply() == 2 ? View.VISIBLE : View.GONE);
        }

        // An effectively final copy, so the anonymous listeners below can capture the holder.
        ViewHolder finalViewHolder = viewHolder;
        viewHolder.topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the row and clears the selection before sending the request, so the next
                // redraw does not reopen this row.
                finalViewHolder.itemDelete.hideDelete();
                selectedPosition = -1;
                toggleTop(dataBean);
            }
        });

        viewHolder.remarkReadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalViewHolder.itemDelete.hideDelete();
                selectedPosition = -1;
                deleteConversation(dataBean);
            }
        });

        // Sets the open state on every redraw, which also resets a recycled view that was left
        // open for another item.
        if (selectedPosition == i) {
            // 当前项被选中，显示操作按钮
            viewHolder.itemDelete.showDelete();
        } else {
            // 当前项未被选中，隐藏操作按钮
            viewHolder.itemDelete.hideDelete();
        }

        viewHolder.itemDelete.setOnDeleteVisibilityListener(new ListItemDelete.OnDeleteVisibilityListener() {

            @Override
            public void onDeleteVisibilityChanged(boolean isShow, boolean isChanging) {
                // Ignores the callback while the row is still sliding, so only settled states
                // change the selection.
                if (isChanging) {
                    return;
                }

                if (isShow) {
                    // 设置新的选中项
                    boolean needNotify = selectedPosition >= 0 && selectedPosition != i;
                    // Example: row 2 is open and the user opens row 5. `needNotify` is true,
                    // `selectedPosition` becomes 5, and the redraw closes row 2. Opening a row
                    // when `selectedPosition` is -1 needs no redraw.
                    selectedPosition = i;
                    if (needNotify) {
                        // 通知适配器更新视图
                        notifyDataSetChanged();
                    }
                } else {
                    // 操作按钮隐藏时，取消选中当前项
                    selectedPosition = -1;
                }
            }
        });
        return view;
    }

    /**
     * Sends only `getDocId` and the friend's id to `submitMessageWithType`; the list is left
     * unchanged.
     */
    public void deleteConversation(ConversationBean.OutBean.DataBean dataBean) {
        JsonObject argument = new JsonObject();
        argument.addProperty("imId", UserUtils.getDocId());
        argument.addProperty("otherImId", dataBean.getFriendImId());
        viewModel.submitMessageWithType(argument);
    }

    class ViewHolder {
        View conversationPoint;
        ImageView iconView;
        TextView nameView;
        TextView remarkView;
        TextView remarkReadView;
        TextView topView;
        TextView timeView;
        TextView contentView;
        TextView statusText;
        ListItemDelete itemDelete;
        LinearLayout frontLayout;

        public ViewHolder(View view) {
            conversationPoint = view.findViewById(R.id.view_conversation_point);
            iconView = view.findViewById(R.id.iv_icon);
            nameView = view.findViewById(R.id.tv_name);
            remarkView = view.findViewById(R.id.tv_remark);
            remarkReadView = view.findViewById(R.id.tv_remark_read);
            topView = view.findViewById(R.id.tv_top);
            timeView = view.findViewById(R.id.tv_time);
            contentView = view.findViewById(R.id.tv_content);
            itemDelete = view.findViewById(R.id.itemDelete);
            frontLayout = view.findViewById(R.id.front);

            view.setTag(this);
        }
    }

    /**
     * Returns the live list, not a copy. After changing it, the caller must call
     * `notifyDataSetChanged` for the ListView to update.
     */
    public List<ConversationBean.OutBean.DataBean> getDataList() {
        return dataList;
    }
}
