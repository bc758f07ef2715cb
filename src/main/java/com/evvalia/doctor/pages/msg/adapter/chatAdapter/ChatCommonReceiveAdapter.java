/*
 * Base for received-message rows: bindContent fills the sender's nickname and round avatar, makes
 * the avatar open the sender's fan detail page with the current sessionId, and then calls
 * bindReceiveContent for the type-specific part.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.doctor.utils.CallCenterUtils;
import com.evvalia.doctor.utils.Navigation;

public abstract class ChatCommonReceiveAdapter<VH extends ChatCommonReceiveViewHolder, BEAN extends BaseMsgBean>
        extends ChatCommonAdapter<VH, BEAN> {

    public ChatCommonReceiveAdapter(int layoutRes) {
        super(layoutRes);
    }

    // 这个变量可能为空，注意及时初始化
    private String sessionId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    protected final void bindContent(VH holder) {
        final BaseMsgBean item = getData();
        holder.tv_name_receive.setText(item.fromNickName);
        BaseImageUtil.loadCircleImage(holder.tvSendTime.getContext(), holder.iv_icon_receive, item.fromHeadImg);
        holder.iv_icon_receive.setOnClickListener(v -> {
            // Taps on a customer-service sender's avatar do nothing.
            if (CallCenterUtils.isCustomerServiceId(item.fromImId)) {
                return;
            }
            Navigation.getInstance().getRouter().openFansDetail(holder.tvSendTime.getContext(), sessionId, item.fromImId);
        });
        bindReceiveContent(holder);
    }

    protected abstract void bindReceiveContent(VH holder);
}
