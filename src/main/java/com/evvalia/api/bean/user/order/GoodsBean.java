/*
 * Describes one product with price, quantity and discount; three nested wrappers place one
 * product, a list, or a paged records list under data.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

/**
 * GoodsBean extends BaseBean itself, so each list item also carries whatever BaseBean declares.
 */
public final class GoodsBean extends BaseBean {

    public String goodsId;

    public String goodsName;

    public String goodsImg;

    public List<String> goodsDetailImg;

    public double goodsPrice;

    public int quantity;

    public double discountAmount;

    public static final class GoodsData extends BaseBean {
        public GoodsBean data;
    }

    public static final class GoodsListData extends BaseBean {
        public List<GoodsBean> data;
    }

    public static final class GoodsListPageData extends BaseBean {
        public DataEntity data;

        public static final class DataEntity {
            public List<GoodsBean> records;
        }
    }
}
