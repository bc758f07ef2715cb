/*
 * Lists the booking orders of one fan. The fan id arrives as an intent extra. initView builds the
 * list, requests the first page of that fan's orders through OrderViewModel, observes the result,
 * and makes a tapped row open that order's detail. The count header shows how many records were
 * received, or is hidden behind a fan-specific empty message when there are none.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.doctor.workbench.OrderListBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.adapter.FansBookApapter;
import com.evvalia.doctor.pages.workbench.viewmodel.OrderViewModel;

/**
 * 粉丝预约订单列表
 */
public class FansBookListActivity extends BaseActivity {
    /**
     * Intent extra key for the fan id; callers must store it as a String, since readIntentExtras
     * reads it with getString.
     */
    public static final String EXTRA_FANS_ID = "FansId";
    @BindView(R.id.rv_fans_book_list)
    RecyclerView rvFansBookList;
    @BindView(R.id.tv_fans_book_count)
    TextView tvFansBookCount;
    @BindView(R.id.ll_fans_book_count)
    LinearLayout llFansBookCount;

    private FansBookApapter adapter;
    /**
     * Set in readIntentExtras and read in initView when the request is built, so it must be
     * assigned first; if it is null, "" + fansId sends the text "null".
     */
    private String fansId;

    OrderViewModel orderViewModel;
    @Override
    protected void initView() {
        adapter = new FansBookApapter(this);
        rvFansBookList.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvFansBookList.setLayoutManager(linearLayoutManager);
        // Inflated once without a parent and installed as the adapter's empty view only when an
        // empty result arrives, after its text is replaced.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rows of other types are ignored; a matching row opens OrderDetailActivity with
                // its orderNo under the "order_no" key.
                if (adapter.getData().get(position) instanceof OrderListBean.DataBean.RecordsBean) {
                    OrderListBean.DataBean.RecordsBean recordsBean =
                            (OrderListBean.DataBean.RecordsBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", recordsBean.orderNo);
                    FansBookListActivity.this.startActivity(OrderDetailActivity.class, bundle);
                }
            }
        });
        orderViewModel = ViewModelProviders.of(this).get(OrderViewModel.class);
        // Only page 1 with size 10 is requested, all values sent as strings; no later page is
        // loaded, so the list holds at most what this one request returns.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNum", "1");
        jsonObject.addProperty("pageSize", "10");
        jsonObject.addProperty("fansId", "" + fansId);
        orderViewModel.loadOrderList(jsonObject);
        orderViewModel.getOrderListData().observe(this, new BaseViewModelObserver<OrderListBean>() {
            @Override
            public void onChanged(OrderListBean orderListBean) {
                if (orderListBean != null && orderListBean.data != null) {
                    // An empty records list hides the count panel and shows emptyView with the
                    // fan-specific message; a null body or null data changes nothing.
                    if (orderListBean.data.records.size() == 0) {
                        llFansBookCount.setVisibility(View.GONE);
                        TextView tvTitle = emptyView.findViewById(R.id.tv_empty);
                        tvTitle.setText("抱歉该粉丝目前没有预约信息");
                        adapter.setEmptyView(emptyView);
                    } else {
                        llFansBookCount.setVisibility(View.VISIBLE);
                        adapter.setList(orderListBean.data.records);
                        // The count is the size of the received page: 3 records gives "Ta的预约(3)".
                        tvFansBookCount.setText("Ta的预约(" + orderListBean.data.records.size() + ")");
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void readIntentExtras() {
        if (getIntent() != null) {
            // getExtras() is used directly, so the launching intent must carry extras containing
            // EXTRA_FANS_ID.
            fansId = getIntent().getExtras().getString(EXTRA_FANS_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fans_book_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the adapter reference after the base class's own teardown.
        if (adapter != null) {
            adapter = null;
        }
    }
}
