/*
 * Renders one portrait order record per row: status, project, avatar, optional surgery time, the
 * patient's name with a real-name badge, and the order and paid amounts. convert looks up its
 * views by id on each bind and sets the shown values in both branches of each condition, because
 * row views are reused between records.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.portrait.PortraitOrderListBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;

public class PortraitOrderAdapter extends BaseQuickAdapter<PortraitOrderListBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Context used for image loading in convert, kept from the constructor.
     */
    Context context;

    public PortraitOrderAdapter(Context context) {
        super(R.layout.item_portrait_order_info);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PortraitOrderListBean.DataBean.RecordsBean item) {
        ImageView avatar = helper.getView(R.id.iv_avatar);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_project = helper.getView(R.id.tv_project);
        TextView tv_order_status = helper.getView(R.id.tv_order_status);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_amount = helper.getView(R.id.tv_amount);
        TextView tv_fee = helper.getView(R.id.tv_fee);
        SuperTextView stv_name_flag = helper.getView(R.id.stv_name_flag);
        RelativeLayout rl_order_detail_pay_amount_panel = helper.getView(R.id.rl_order_detail_pay_amount_panel);

        tv_order_status.setText(item.status);

        tv_project.setText("手术项目：" + item.projectName);

        // When headImg is empty, the avatar view is cleared and no image is loaded.
        if (!TextUtils.isEmpty(item.headImg)) {
            BaseImageUtil.loadCircleImage(context, avatar, item.headImg);
        } else {
            // Clearing cancels any Glide request still pending on this reused view, so an earlier
            // record's avatar cannot land after this bind.
            Glide.with(context).clear(avatar);
            avatar.setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(item.surgeryTime)) {
            tv_time.setText("手术时间：" + item.surgeryTime);
            tv_time.setVisibility(View.VISIBLE);
        } else {
            // GONE takes no space; the VISIBLE branch undoes this when the view is reused for a
            // record that has a time.
            tv_time.setVisibility(View.GONE);
        }

        String name = item.name;
        if (TextUtils.isEmpty(name)) {
            // Without a real name the nickname is shown and the badge reads 未实名; with name null or
            // empty, the nickname goes into tv_name.
            name = item.nickname;
            ViewUtils.setButtonStyleGray(stv_name_flag, false);
            stv_name_flag.setText("未实名");
        } else {
            ViewUtils.setButtonStyleGray(stv_name_flag, true);
            stv_name_flag.setText("实名就诊人");
        }
        tv_name.setText(name);
        // Amounts are appended to the currency sign as they come, without formatting.
        tv_amount.setText("￥" + item.orderAmount);
        tv_fee.setText("￥" + item.payAmount);
    }
}
