/*
 * Routes a titled system message to TextSysMsgAdapter; formatListData picks it only when imgUrl is
 * empty and title is not, so an image outranks a title.
 */
package com.evvalia.doctor.pages.msg.model.sysMsgType;

import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.sysMsgAdapter.TextSysMsgAdapter;

/**
 * A system message of title and summary text.
 */
public class TextSysMsgBean extends BaseSysMsgBean {

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        return TextSysMsgAdapter.class;
    }
}
