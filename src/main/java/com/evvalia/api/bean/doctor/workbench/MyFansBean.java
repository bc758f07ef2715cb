/*
 * Fans list response; each entry combines server fields such as name, order and avatar with fields
 * for sorting, selection and search history.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public final class MyFansBean extends BaseBean {

    public List<DataEntity> data;

    public static final class DataEntity {
        public String sex; // 男：“M”    女：“F”
        public String fansName; // 粉丝姓名
        public String fansType;
        public String bookDate; // 下单日期
        public String headImg; // 头像
        public String nickName; // 昵称
        public String orderName; // 下单项目（存在代付商品）
        public String orderNo; // 订单编号（存在代付商品）
        public int orderType; // 1 有效下单订单   2 代付未使用
        public String fansId; // 粉丝id
        public String relationId;

        public int orderNumber; // 下单次数
        /**
         * firstChar and allChar hold the pinyin of the name, usable for index grouping and pinyin
         * search.
         */
        public String firstChar; // 第一个字拼音
        public String allChar; // 全拼
        public boolean select; // 是否被选中
        /**
         * Stays 0 until set, so entries that were never stamped share that value.
         */
        public long timeStamp; // 搜索记录专用{保存当前时间戳，方便删除记录}

    }
}
