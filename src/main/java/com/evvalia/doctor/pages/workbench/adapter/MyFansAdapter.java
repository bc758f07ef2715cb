/*
 * Binds fan records into data-binding rows and opens the fan's detail page when a row is tapped.
 * Rows are expected in an order grouped by first character: convert compares each item's firstChar
 * with the item before it to decide where a group header appears. For each row it also wires the
 * order-number link, shows a type badge for two known fan types, and colors the order dot by order
 * type. showActions is fixed at construction and applied to every row through the binding's
 * selected value.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.doctor.workbench.MyFansBean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterMyFansBinding;
import com.evvalia.doctor.utils.Navigation;

public class MyFansAdapter extends BaseBindingListAdapter<AdapterMyFansBinding, MyFansBean.DataEntity> {
    private final boolean showActions;

    public MyFansAdapter(boolean showActions) {
        super();
        this.showActions = showActions;
        // Looks the item up by the tapped position in the current data and passes its relationId
        // and fansId to the router.
        setOnItemClickListener((adapter, view, position) -> {
            MyFansBean.DataEntity d = getData().get(position);
            Navigation.getInstance().getRouter().openFansDetail(view.getContext(), d.relationId, d.fansId);
        });
    }

    @Override
    public void convert(BaseBindingViewHolder<AdapterMyFansBinding> helper, int pos, MyFansBean.DataEntity element) {
        //首字母与上一项不同时显示首字母分组
        if (!TextUtils.isEmpty(element.firstChar) && (pos == 0 || !TextUtils.equals(element.firstChar, getData().get(pos - 1).firstChar))) {
            helper.getBinding().firstCharView.setVisibility(View.VISIBLE);
        } else {
            helper.getBinding().firstCharView.setVisibility(View.GONE);
        }
        helper.getBinding().orderNoView.setOnClickListener(v -> {
            Navigation.getInstance().getRouter().openOrderDetail(v.getContext(), element.orderNo);
        });
        ViewUtils.expandTouchArea(helper.getBinding().orderNoView);
        helper.getBinding().setSelected(showActions);
        //粉丝类型颜色
        if ("平台".equals(element.fansType)) {
            helper.getBinding().fansTypeView.setVisibility(View.VISIBLE);
            helper.getBinding().fansTypeView.setTextColor(ContextCompat.getColor(helper.getItemContext(), R.color.color_14be99));
            helper.getBinding().fansTypeView.setSolid(ContextCompat.getColor(helper.getItemContext(), R.color.color_1a14be99));
        } else if ("门诊".equals(element.fansType)) {
            helper.getBinding().fansTypeView.setVisibility(View.VISIBLE);
            helper.getBinding().fansTypeView.setTextColor(ContextCompat.getColor(helper.getItemContext(), R.color.color_3e74c2));
            helper.getBinding().fansTypeView.setSolid(ContextCompat.getColor(helper.getItemContext(), R.color.color_1a3e74c2));
        } else {
            helper.getBinding().fansTypeView.setVisibility(View.GONE);
        }

        //订单类型颜色
        if (element.orderType == 1) {
            helper.getBinding().orderPointView.setSolid(ContextCompat.getColor(helper.getItemContext(), R.color.color_4d9dff));
        } else {
            helper.getBinding().orderPointView.setSolid(ContextCompat.getColor(helper.getItemContext(), R.color.color_ff595f));
        }
    }
}
