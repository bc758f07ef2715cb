package com.evvalia.doctor.pages.msg.model.sysMsgType;

import android.text.TextUtils;

import com.evvalia.api.bean.msg.SystemMsgListBean;
import com.evvalia.api.utils.CopyUtils;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.bean.IContainerBean;
import com.evvalia.doctor.pages.msg.adapter.sysMsgAdapter.UnSupportAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A system message as the system message list shows it: a message with an image is an
 * ImgSysMsgBean, one with a title a TextSysMsgBean, anything else is shown as unsupported.
 */
public class BaseSysMsgBean extends SystemMsgListBean.DataEntity.SysMsgDataEntity implements IContainerBean {

    /**
     * Never null; null entries are skipped.
     */
    public static List<BaseSysMsgBean> formatListData(List<SystemMsgListBean.DataEntity.SysMsgDataEntity> list) {
        List<BaseSysMsgBean> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (SystemMsgListBean.DataEntity.SysMsgDataEntity entity : list) {
            if (entity == null) {
                continue;
            }
            BaseSysMsgBean bean;
            if (!TextUtils.isEmpty(entity.imgUrl)) {
                bean = new ImgSysMsgBean();
            } else if (!TextUtils.isEmpty(entity.title)) {
                bean = new TextSysMsgBean();
            } else {
                bean = new BaseSysMsgBean();
            }
            CopyUtils.copy(bean, entity);
            result.add(bean);
        }
        return result;
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        return UnSupportAdapter.class;
    }
}
