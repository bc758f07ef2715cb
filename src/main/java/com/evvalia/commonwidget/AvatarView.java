/*
 * Shows the round head image of a message's sender, loaded through BaseImageUtil.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.util.BaseImageUtil;

/**
 * The round avatar of a message's sender.
 */
public class AvatarView extends AppCompatImageView {

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the head image of the message's sender.
     */
    public void setData(MsgBean.OutBean.DataBean bean) {
        // A null bean passes a null url to the loader instead of throwing; what the view then
        // shows is up to loadCircleImage.
        BaseImageUtil.loadCircleImage(getContext(), this, bean == null ? null : bean.fromHeadImg);
    }
}
