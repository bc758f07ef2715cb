/*
 * Shows a fan's orders, up to 500 from one request, and returns the tapped order to the caller.
 * initData builds the request from the fans id in the intent and the logged-in doctor id, then
 * observes the result. initView sets up the list and its click handler. orderRecords is kept equal
 * to the adapter's list so a tapped position maps to the same record, which goes into the result
 * intent under EXTRA_RESULT with RESULT_OK.
 */
package com.evvalia.doctor.pages.msg.page;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.doctor.portrait.PortraitOrderListBean;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.msg.adapter.PortraitOrderAdapter;
import com.evvalia.doctor.pages.msg.viewmodel.PortraitViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表，点击条目返回所选订单
 */
public class PortraitOrderListActivity extends BaseActivity {
    public static final String EXTRA_FANS_ID = "fans_id";
    public static final String EXTRA_RESULT = "result";
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    String fansId;
    PortraitOrderAdapter orderAdapter;
    PortraitViewModel viewModel;
    /**
     * Starts empty and is replaced by each loaded records list; it is read by position on click.
     */
    List<PortraitOrderListBean.DataBean.RecordsBean> orderRecords = new ArrayList<>();

    @Override
    protected void initData() {
        JsonObject params = new JsonObject();
        params.addProperty("pageSize", "500");
        params.addProperty("pageNum", "1");
        params.addProperty("fansId", fansId);
        params.addProperty("docId", UserUtils.getDocId());
        viewModel = new ViewModelProvider(this).get(PortraitViewModel.class);
        viewModel.loadOrderList(params);
        viewModel.getOrderListLiveData().observe(this, new BaseViewModelObserver<PortraitOrderListBean>() {
            @Override
            public void onChanged(PortraitOrderListBean portraitOrderListBean) {
                // A missing body, data or records list leaves the screen unchanged, while an empty
                // records list is still shown.
                if (portraitOrderListBean == null ||
                        portraitOrderListBean.data == null ||
                        portraitOrderListBean.data.records == null) {
                    return;
                }
                // Uses orderAdapter, so initView must have run before any data arrives.
                orderAdapter.setList(portraitOrderListBean.data.records);
                orderRecords = portraitOrderListBean.data.records;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_portrait_order_list;
    }

    @Override
    protected void initView() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rvOrderList.setLayoutManager(llm);
        orderAdapter = new PortraitOrderAdapter(this);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes orderRecords, which holds the same list that was given to
                // the adapter.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, orderRecords.get(position)));
                finish();
            }
        });
        rvOrderList.setAdapter(orderAdapter);
    }

    @Override
    protected void readIntentExtras() {
        if (getIntent() != null) {
            fansId = getIntent().getStringExtra(EXTRA_FANS_ID);
        }
    }
}
