/*
 * Response whose data bundles product entries (GoodsBean) with doctor entries reused from
 * HomeWelfareDocListBean.DataEntity.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.order.GoodsBean;

import java.util.List;

/**
 * Des: 首页推荐列表
 */
public final class HomeSuggestListBean extends BaseBean {


    public DataEntity data;

    public static final class DataEntity {
        public List<GoodsBean> products;
        /**
         * Because the type is shared, changes to DataEntity affect this list too.
         */
        public List<HomeWelfareDocListBean.DataEntity> doctors;
    }


}
