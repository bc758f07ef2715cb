/*
 * Shows a filterable list of orders. On resume it asks the view model for the statuses of the
 * current order type. The status observer selects the first status and requests the list, and the
 * list observer then feeds the adapter. The type, status, date-range, address and search controls
 * each update a filter field and call fetchOrderList, which sends every filter in one request;
 * changing the type reloads the statuses first. The address list loads in initData and gains a
 * leading entry before the address popup offers it. The view model is created in initView and must
 * exist before onResume triggers a fetch.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.api.bean.doctor.workbench.OrderListBean;
import com.evvalia.api.bean.doctor.workbench.OrderStatusBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.adapter.OrderAdapter;
import com.evvalia.doctor.pages.workbench.viewmodel.OrderViewModel;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dialog.OrderTypePopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectAddressPopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectDateRangePopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectOrderStatusPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.tv_time_select)
    TextView tvTimeSelect;
    @BindView(R.id.tv_address_select)
    TextView tvAddressSelect;
    /**
     * Order type sent in both requests; the type popup replaces it with its selected position as a
     * string.
     */
    String orderType = "1";
    /**
     * Key of the chosen status, empty until statuses arrive and then set to the first status.
     */
    String orderStatus = "";
    /**
     * Passed to the status popup so it can mark the current choice.
     */
    int orderStatusIndex = 0;
    OrderAdapter adapter;
    OrderViewModel viewModel;
    /**
     * Replaced wholesale by each status response; while it stays empty the status popup will not
     * open.
     */
    List<OrderStatusBean.DataBean> orderStatusList;

    /**
     * Null until the address request succeeds; the address popup will not open while it is null or
     * empty.
     */
    private AddressListBean addressList;
    /**
     * Null or empty means no address filter.
     */
    String addressId;
    /**
     * Range bounds as the date popup returns them; a reset sets them empty, and then they are left
     * out of the request.
     */
    String startTime;
    String endTime;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_order;
    }

    @Override
    protected void initData() {
        loadAddressList();
    }

    /**
     * Builds the whole query from the current filter fields and the search box, so any trigger
     * applies every filter again. It asks for page 1 with a page size of 500, so at most 500
     * records are shown and there is no further paging.
     */
    private void fetchOrderList() {
        String name = etSearch.getText().toString().trim();
        JsonObject json = new JsonObject();
        json.addProperty("orderType", orderType);
        json.addProperty("pageNum", "1");
        json.addProperty("pageSize", "500");
        json.addProperty("orderStatus", orderStatus);
        if (!TextUtils.isEmpty(startTime))
            json.addProperty("startTime", startTime.replace(".", "-"));
        if (!TextUtils.isEmpty(endTime)) {
            json.addProperty("endTime", endTime.replace(".", "-"));
        }
        // The address id is left out when null or empty, and this is how choosing the leading
        // entry removes the filter.
        if (!TextUtils.isEmpty(addressId)) {
            json.addProperty("addressId", addressId);
        }
        // The name is always sent, even when empty, so the current search text narrows every fetch
        // and not only the one from the search button.
        json.addProperty("name", name);
        viewModel.loadOrderList(json);
    }


    /**
     * Only the order type is sent; the reply reaches the status observer, which then starts the
     * list fetch.
     */
    private void fetchOrderStatus() {
        JsonObject json = new JsonObject();
        json.addProperty("orderType", orderType);
        viewModel.loadOrderStatus(json);
    }

    protected void loadAddressList() {
        // The transformer moves the call off the main thread and back, and bindToLifecycle ties
        // the subscription to the activity's lifecycle.
        DoctorRequestUtil.getDoctorApi().getAddressList()
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<AddressListBean>() {
                    @Override
                    protected void onSuccess(@NotNull AddressListBean data) {
                        addressList = data;
                        // A null list is replaced so the insert below cannot fail.
                        if (addressList.data == null) {
                            addressList.data = new ArrayList<>();
                        }
                        // The extra entry goes to index 0 with only its label set; picking it in
                        // the popup removes the address filter when its id reads as 0.
                        AddressListBean.DataBean dataBean1 = new AddressListBean.DataBean();
                        dataBean1.address = "全部";
                        addressList.data.add(0, dataBean1);

                    }
                });
    }

    @Override
    protected void initView() {
        orderStatusList = new ArrayList<>();
        adapter = new OrderAdapter(this);
        rvOrder.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvOrder.setLayoutManager(layoutManager);
        // Inflated without a parent; the adapter shows it whenever the list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText("抱歉您没有相关订单信息");
        adapter.setEmptyView(view);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only order records open the detail page, which receives the order number under
                // the key order_no.
                if (adapter.getData().get(position) instanceof OrderListBean.DataBean.RecordsBean) {
                    OrderListBean.DataBean.RecordsBean item = (OrderListBean.DataBean.RecordsBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", item.orderNo);
                    startActivity(OrderDetailActivity.class, bundle);
                }
            }
        });

        viewModel = ViewModelProviders.of(this).get(OrderViewModel.class);
        viewModel.getOrderListData().observe(OrderActivity.this, new BaseViewModelObserver<OrderListBean>() {
            @Override
            public void onChanged(OrderListBean data) {
                // A null response or null data leaves the current list as it is.
                if (data != null && data.data != null)
                    adapter.setList(data.data.records);
            }
        });

        viewModel.getOrderStatusData().observe(OrderActivity.this, new BaseViewModelObserver<OrderStatusBean>() {
            @Override
            public void onChanged(OrderStatusBean data) {
                // Each status response resets the choice to the first status and fetches the list
                // again, so coming back to the screen or changing the type discards an earlier
                // status choice. The label joins name and count, e.g. svalue Paid with scount 3
                // reads Paid(3).
                if (data != null && data.data != null) {
                    orderStatusList = data.data;
                    if (orderStatusList != null && orderStatusList.size() > 0) {
                        tvOrderState.setText(orderStatusList.get(0).svalue + "(" + orderStatusList.get(0).scount + ")");
                        orderStatus = orderStatusList.get(0).skey;
                        orderStatusIndex = 0;
                        fetchOrderList();
                    }

                }
            }
        });



    }

    @Override
    protected void onDestroy() {
        // Only the adapter field is cleared here; the observers above are registered against this
        // activity as their lifecycle owner.
        super.onDestroy();
        if (adapter != null) {
            adapter = null;
        }
    }



    @Override
    protected void onResume() {
        // Statuses are fetched on every resume, which reloads the list with fresh counts.
        super.onResume();
        fetchOrderStatus();
    }

    @OnClick({R.id.tv_order_type, R.id.tv_order_state, R.id.tv_time_select,
            R.id.tv_address_select, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order_type:
                // A new popup is built on each tap.
                OrderTypePopupWindow orderTypePopupWindow = new OrderTypePopupWindow(this);

                orderTypePopupWindow.showOnAnchor(viewActionBar, 2, 3,
                        ViewUtils.dpToPx(this, 12.0F), ViewUtils.dpToPx(this, 9.0F));

                orderTypePopupWindow.setSelectListener(new OrderTypePopupWindow.OnSelectListener() {
                    @Override
                    public void onSelect(String type, int position) {
                        tvOrderType.setText(type);
                        // The position becomes the type code, e.g. position 2 gives "2". Statuses
                        // are reloaded because they depend on the type.
                        orderType = "" + position;
                        fetchOrderStatus();
                    }
                });

                break;
            case R.id.tv_order_state:
                // If statuses have not loaded, or none came back, the tap has no effect.
                if (orderStatusList == null || orderStatusList.size() == 0) {
                    //空数据不加载
                    return;
                }
                // Exactly one of the three filter labels is styled as active at a time.
                setUnselectedStyle(tvTimeSelect);
                setSelectedStyle(tvOrderState);
                setUnselectedStyle(tvAddressSelect);
                SelectOrderStatusPopWindow selectOrderStatusPopWindow = new SelectOrderStatusPopWindow(this, orderStatusIndex,
                        orderStatusList);
                selectOrderStatusPopWindow.showAsDropDown(rlSelect);
                selectOrderStatusPopWindow.setSelectListener(new SelectOrderStatusPopWindow.OnSelectListener() {
                    @Override
                    public void onSelect(String label, String value, int index) {
                        tvOrderState.setText(label);
                        orderStatus = value;
                        orderStatusIndex = index;
                        fetchOrderList();
                    }
                });
                break;
            case R.id.tv_time_select:
                setSelectedStyle(tvTimeSelect);
                setUnselectedStyle(tvOrderState);
                setUnselectedStyle(tvAddressSelect);
                SelectDateRangePopupWindow selectDateRangePopupWindow = new SelectDateRangePopupWindow(this);
                selectDateRangePopupWindow.showAsDropDown(rlSelect);

                selectDateRangePopupWindow.setOnSelectListener(new SelectDateRangePopupWindow.OnSelectListener() {
                    @Override
                    public void onConfirm(String startDate, String endDate) {
                        // The label shows both bounds as received, and the list is fetched again
                        // with them.
                        tvTimeSelect.setText(startDate + "至" + endDate);
                        startTime = startDate;
                        endTime = endDate;
                        fetchOrderList();
                    }

                    @Override
                    public void onReset() {
                        // Reset clears both dates so that fetchOrderList leaves them out, and it
                        // closes the popup itself.
                        tvTimeSelect.setText("时间");
                        startTime = "";
                        endTime = "";
                        selectDateRangePopupWindow.dismiss();
                        fetchOrderList();
                    }
                });
                break;
            case R.id.tv_address_select:
                // If the address list has not loaded yet, no popup is shown.
                if (addressList == null || addressList.data == null || addressList.data.size() <= 0) {
                    return;
                }
                setUnselectedStyle(tvTimeSelect);
                setUnselectedStyle(tvOrderState);
                setSelectedStyle(tvAddressSelect);
                SelectAddressPopupWindow selectAddressPopupWindow = new SelectAddressPopupWindow(this, addressList);
                selectAddressPopupWindow.showAsDropDown(rlSelect);
                selectAddressPopupWindow.setSelectListener(new SelectAddressPopupWindow.OnSelectListener() {
                    @Override
                    public void onSelect(int pos) {
                        if (addressList == null || addressList.data == null || addressList.data.size() <= 0 ||
                                pos < 0 || pos > addressList.data.size()) {
                            return;
                        }
                        // An id of 0 maps to null, so the request carries no address filter; any
                        // other id is sent as a string.
                        addressId = addressList.data.get(pos).addressId == 0 ? null : "" + addressList.data.get(pos).addressId;
                        tvAddressSelect.setText(addressList.data.get(pos).address);
                        fetchOrderList();
                    }
                });
                break;
            case R.id.tv_search:
                //查询
                String keyWord = etSearch.getText().toString().trim();
                // An empty keyword does nothing, so clearing the box and tapping search does not
                // reload; the cleared text is used by the next fetch from another control.
                if (TextUtils.isEmpty(keyWord)) {
                    return;
                }
                fetchOrderList();
                break;
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its minimum
     * size first; without them the arrow would have no size.
     */
    private void setUnselectedStyle(TextView textView) {
        //设置drawble
        Drawable rightDrawable = ContextCompat.getDrawable(this, R.drawable.ic_triangle);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                rightDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, rightDrawable, null);
        textView.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * Marks the active filter with the green arrow and the accent color; otherwise it matches the
     * unselected style.
     */
    private void setSelectedStyle(TextView textView) {
        //设置drawble
        Drawable rightDrawable = ContextCompat.getDrawable(this, R.drawable.ic_triangle_green);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                rightDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, rightDrawable, null);
        textView.setTextColor(Color.parseColor("#2CD6B1"));
    }
}
