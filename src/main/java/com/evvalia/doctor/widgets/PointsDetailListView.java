/*
 * A vertical RecyclerView that shows points-detail records through one BaseContainerAdapter. The
 * container holds an order, a refund and a marketing sub-adapter, with a separate adapter set for
 * unsupported items. Callers supply data through getContainerAdapter(). setOnCheckBoxClickListener
 * hands one listener to the three typed sub-adapters kept in the adapters list.
 */
package com.evvalia.doctor.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.commonwidget.adapters.container.BaseContainerAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.adapter.pointsDetail.PointsDetailCommonAdapter;
import com.evvalia.doctor.pages.workbench.adapter.pointsDetail.PointsDetailMarketingAdapter;
import com.evvalia.doctor.pages.workbench.adapter.pointsDetail.PointsDetailOrderAdapter;
import com.evvalia.doctor.pages.workbench.adapter.pointsDetail.PointsDetailRefundAdapter;
import com.evvalia.doctor.pages.workbench.adapter.pointsDetail.PointsDetailUnsupportedAdapter;
import com.evvalia.doctor.pages.workbench.model.pointsDetail.BasePointsDetailBean;

import java.util.ArrayList;

public class PointsDetailListView extends RecyclerView {

    private BaseContainerAdapter<BasePointsDetailBean> containerAdapter;

    /**
     * Kept so setOnCheckBoxClickListener can reach each typed sub-adapter; it holds the order,
     * refund and marketing adapters, in that order.
     */
    private ArrayList<PointsDetailCommonAdapter<? extends BaseViewHolder>> adapters = new ArrayList<>();

    public PointsDetailListView(@NonNull Context context) {
        this(context, null);
    }

    public PointsDetailListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointsDetailListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // 设置 LayoutManager
        setLayoutManager(new LinearLayoutManager(getContext()));

        // Runs after super(), so a background given in XML is already set and is kept; the
        // drawable resource is applied only when none was given.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.shape_fff_6);
        }

        // container adapter
        containerAdapter = new BaseContainerAdapter<>();

        // create common adapter

        // 订单点数
        PointsDetailOrderAdapter orderAdapter = new PointsDetailOrderAdapter();
        adapters.add(orderAdapter);
        // 退款
        PointsDetailRefundAdapter refundAdapter = new PointsDetailRefundAdapter();
        adapters.add(refundAdapter);
        // 营销
        PointsDetailMarketingAdapter marketingAdapter = new PointsDetailMarketingAdapter();
        adapters.add(marketingAdapter);

        // add common adapter
        containerAdapter.addAdapters(adapters);

        // add unsupported adapter
        containerAdapter.setUnsupportedAdapter(new PointsDetailUnsupportedAdapter());

        // Set last, once the container holds every sub-adapter.
        setAdapter(containerAdapter);
    }

    public BaseContainerAdapter<BasePointsDetailBean> getContainerAdapter() {
        return containerAdapter;
    }

    public void setOnCheckBoxClickListener(PointsDetailCommonAdapter.OnCheckBoxClickListener listener) {
        // Replaces the listener on each of the three typed adapters; the unsupported adapter is
        // left out.
        for (PointsDetailCommonAdapter<? extends BaseViewHolder> adapter : adapters) {
            adapter.setOnCheckBoxClickListener(listener);
        }
    }
}
