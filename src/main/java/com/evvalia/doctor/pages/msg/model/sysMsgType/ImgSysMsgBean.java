/*
 * Routes an image system message to ImgSysMsgAdapter; formatListData picks it whenever imgUrl is
 * non-empty, with or without a title.
 */
package com.evvalia.doctor.pages.msg.model.sysMsgType;

import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.sysMsgAdapter.ImgSysMsgAdapter;

/**
 * A system message with an image.
 */
public class ImgSysMsgBean extends BaseSysMsgBean {

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        return ImgSysMsgAdapter.class;
    }
}
