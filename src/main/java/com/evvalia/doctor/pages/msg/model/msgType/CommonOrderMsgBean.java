/*
 * Package-private base that ties order message bodies to OrderDataEntity subtypes for parsing.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;

abstract class CommonOrderMsgBean<T extends OrderDataEntity> extends BaseMsgBean<T> {

    CommonOrderMsgBean(MsgBean.OutBean.DataBean dataBean) {
        super(dataBean);
    }
}
