/*
 * Shows the points-consumption orders of one bill. The screen reads an optional bill number from
 * the intent, sends it with the check-account flag to a view model, and fills a RecyclerView from
 * the result. A header fragment placed in fl_top shows the total from the same view model
 * instance, because both obtain it through this activity's ViewModelProvider. initData uses
 * billNo, so it relies on readIntentExtras having run before it.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.os.Build;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.evvalia.api.bean.doctor.workbench.ConsumeListBean;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.adapter.PointsConsumeOrderAdapter;
import com.evvalia.doctor.pages.workbench.viewmodel.MonthPointsConsumeViewModel;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dialog.TwoButtonDialog;

/**
 * @ClassName MonthPointsConsumeActivity
 * @Description 消费明细
 */
public class MonthPointsConsumeActivity extends BaseActivity {

    /**
     * Intent extra key for the bill number; the extra is optional, and a missing or empty value
     * leaves billNo out of the request.
     */
    public static final String EXTRA_BILL_NO = "bill_no";

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar actionBar;
    @BindView(R.id.rv_points_consume)
    RecyclerView rvPointsConsume;
    @BindView(R.id.fl_top)
    FrameLayout flTop;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.cl_list)
    CoordinatorLayout clList;

    /**
     * Scoped to this activity, so MonthPointsConsumeHeaderFragment receives this same instance and
     * observes the same data.
     */
    MonthPointsConsumeViewModel viewModel;
    String billNo;

    PointsConsumeOrderAdapter orderAdapter;

    TwoButtonDialog confirmDialog;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        ImmersionBar.with(this).init();
        // After the activity is recreated, the restored header fragment is already in fl_top, so
        // this check keeps a second header from being added over it.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_top) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_top, new MonthPointsConsumeHeaderFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    protected void readIntentExtras() {
        billNo = getIntent().getStringExtra(EXTRA_BILL_NO);
    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvPointsConsume.setLayoutManager(manager);
        orderAdapter = new PointsConsumeOrderAdapter(this);
        rvPointsConsume.setAdapter(orderAdapter);

        // The request always carries isCheckAccount, but billNo only when it is non-empty; for
        // example, a null extra yields a body with just the isCheckAccount property.
        JsonObject jsonObject = new JsonObject();
        if (!TextUtils.isEmpty(billNo)) {
            jsonObject.addProperty("billNo", billNo);
        }
        jsonObject.addProperty("isCheckAccount", UserInfoUtils.isCheckAccount());

        viewModel = new ViewModelProvider(this).get(MonthPointsConsumeViewModel.class);
        // Loading starts before the observer is registered; LiveData hands the latest value to an
        // observer when it becomes active, so a result that arrives early is still delivered.
        viewModel.loadConsumeList(jsonObject);
        viewModel.getConsumeListData().observe(this, new BaseViewModelObserver<ConsumeListBean>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onChanged(ConsumeListBean monthPointsConsumeBean) {
                // With a null response or null data nothing changes, and the title and list keep
                // their layout defaults.
                if (monthPointsConsumeBean != null && monthPointsConsumeBean.data != null) {
                    actionBar.setActionBarTitleText(monthPointsConsumeBean.data.billName);
                    // Only a null orderList shows the empty state; an empty but non-null list
                    // takes the other branch and shows an empty list with the transparent bar.
                    if (monthPointsConsumeBean.data.orderList == null) {
                        llTop.setBackgroundColor(getResources().getColor(R.color.white));
                        StateViewUtils.showEmpty(clList, R.drawable.ic_portrait_no_order, "抱暂无消费记录哦~");
                    } else {
                        // When there are orders, the action bar becomes transparent, with the ic_back icon and a
                        // white title over the header.
                        actionBar.setBackground(getDrawable(R.color.color_transparent));
                        actionBar.getLeftBack().setImageResource(R.drawable.ic_back);
                        actionBar.getTvTitle().setTextColor(getResources().getColor(R.color.white));
                        // setList replaces the adapter's current items with this response's
                        // orders.
                        orderAdapter.setList(monthPointsConsumeBean.data.orderList);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_month_points_consume;
    }
}
