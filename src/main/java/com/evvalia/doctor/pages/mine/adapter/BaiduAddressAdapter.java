/*
 * Lists address search results by name and highlights the current search keyword inside each name
 * in a fixed colour. setKeyword stores the new keyword and rebinds every row, so the highlights
 * follow the query even when the result list itself is unchanged.
 */
package com.evvalia.doctor.pages.mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.mine.BaiDuAddressBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.utils.KeyWordUtils;

/**
 * 百度搜索地址适配器
 */
public class BaiduAddressAdapter extends BaseQuickAdapter<BaiDuAddressBean.ResultsBean, BaseViewHolder> {
    String keyword;

    public BaiduAddressAdapter() {
        super(R.layout.item_baidu_address);
        keyword = keyword;
    }

    public void setKeyword(String str) {
        keyword = str;
        // A full refresh is needed because the keyword changes how every visible row is drawn, not
        // just the rows whose data changed.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BaiDuAddressBean.ResultsBean info) {
        TextView tv_hospital = helper.getView(R.id.tv_hospital);
        tv_hospital.setText(KeyWordUtils.highlightKeyword(Color.parseColor("#2CD6B1"), info.name, keyword));
    }

}
