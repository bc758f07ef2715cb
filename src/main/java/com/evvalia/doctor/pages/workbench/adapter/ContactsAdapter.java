/*
 * Binds fan contact records to item_contacts rows: fan name, nickname, a circular avatar loaded
 * from headImgUrl, and a nested flow-laid-out list of the fan's tags.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.FansListBean;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;

public class ContactsAdapter extends BaseQuickAdapter<FansListBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context context;

    public ContactsAdapter(Context context) {
        super(R.layout.item_contacts);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FansListBean.DataBean.RecordsBean item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvRemarkName = helper.getView(R.id.tv_remark_name);
        RecyclerView rvFansTag = helper.getView(R.id.rv_fans_tag);

        tvName.setText(item.fansName);
        tvRemarkName.setText(item.nickName);

        BaseImageUtil.loadCircleImage(context, ivAvatar, item.headImgUrl);
        // A new layout manager and FansTagFlowAdapter are set on every bind, so a recycled row's
        // tag list is fully replaced by the current record's tags. A null tags list shows no tags,
        // because the tag adapter counts null as empty.
        rvFansTag.setLayoutManager(new FlowLayoutManager());
        rvFansTag.setAdapter(new FansTagFlowAdapter(context, item.tags));
    }
}
