/*
 * Collects a portrait-rights cashback order: period, start date and amount. It publishes one
 * mutable PortraitOrderBean to the activity-scoped PortraitViewModel. Amount edits are debounced
 * and validated by checkInput, which posts its message to messageLiveData. submitCashback then
 * requests the return schedule for that amount and period, and shows the schedule in the list. The
 * record and percent observers supply payAmount and ratePercent, which decide the advance flag.
 * Picking a period or date also updates the order and re-runs submitCashback, so every path
 * mutates the same order instance and sets it on orderLiveData again.
 */
package com.evvalia.doctor.pages.msg.page.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.evvalia.api.bean.doctor.portrait.PortraitOrderListBean;
import com.evvalia.api.bean.doctor.portrait.PortraitReturnListBean;
import com.evvalia.api.bean.doctor.workbench.PeriodListBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.msg.adapter.PortraitReturnCashAdapter;
import com.evvalia.doctor.pages.msg.model.PortraitOrderBean;
import com.evvalia.doctor.pages.msg.viewmodel.PortraitViewModel;
import com.evvalia.doctor.widgets.dialog.SelectDatePopupWindow;
import com.evvalia.doctor.widgets.dialog.SelectPeriodsPopupWindow;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class PortraitOrderCreateFragment extends BaseFragment {

    @BindView(R.id.tv_select_period)
    TextView tvSelectPeriod;
    @BindView(R.id.tv_select_return_date)
    TextView tvSelectReturnDate;
    @BindView(R.id.tv_set_return_cash)
    TextView tvSetReturnCash;
    @BindView(R.id.et_return_cash)
    EditText etReturnCash;
    @BindView(R.id.view_return_cash_divider)
    View viewReturnCashDivider;
    @BindView(R.id.tv_setting_return_cash)
    TextView tvSettingReturnCash;
    @BindView(R.id.rv_return_cash_list)
    RecyclerView rvReturnCashList;

    /**
     * One instance is created in initView and mutated by every callback. Each publish re-sets this
     * same object.
     */
    PortraitOrderBean order;
    PortraitViewModel viewModel;
    PortraitReturnCashAdapter cashAdapter;

    @Override
    protected void readArguments() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_portrait_order_create;
    }

    @Override
    protected void initView(View v) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rvReturnCashList.setLayoutManager(manager);
        cashAdapter = new PortraitReturnCashAdapter();
        rvReturnCashList.setAdapter(cashAdapter);
        order = new PortraitOrderBean();
        // Scoped to the activity, so the host and sibling fragments see the same LiveData.
        viewModel = ViewModelProviders.of(getActivity()).get(PortraitViewModel.class);

        // textChanges emits the current text on subscribe. After the 600 ms debounce, skip(1)
        // drops the first emission, which is that initial text unless typing starts within 600 ms.
        // observeOn brings the result back to the main thread, since debounce emits on another
        // scheduler.
        RxTextView.textChanges(etReturnCash)
                .debounce(600, TimeUnit.MILLISECONDS)// 防抖
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {

                        // This runs even for empty text, so clearing the field posts the amount
                        // message and nothing else happens.
                        checkInput();

                        if (!TextUtils.isEmpty(charSequence.toString())) {
                            order.cashbackAmount = charSequence.toString();
                            submitCashback();

                            // Computes advance = payAmount × ratePercent / 100 − entered amount.
                            // For example, 5000 × 100 / 100 − 6000 = −1000, which is negative, so
                            // advance is "1"; an entry of 3000 gives "2". Dividing by 100 always
                            // terminates, so divide needs no rounding mode. Until the record
                            // observer sets payAmount, or while the text is no number yet (a lone
                            // "."), the advance can't be worked out and the order isn't published.
                            try {
                                if (new BigDecimal(payAmount).multiply(new BigDecimal(ratePercent)).divide(new BigDecimal(100)).subtract(new BigDecimal(etReturnCash.getText().toString())).doubleValue() < 0) {
                                    order.advance = "1";//垫资
                                } else {
                                    order.advance = "2";//不垫资
                                }
                            } catch (NullPointerException | NumberFormatException e) {
                                return;
                            }

                            // Reached only when the advance flag could be worked out. The whole
                            // order, with the new amount, goes to observers.
                            viewModel.getOrderLiveData().setValue(order);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Bound to this fragment's lifecycle. A record supplies payAmount and overwrites beginDate
        // with the surgery time. The date picker can overwrite it again, and the last write wins.
        viewModel.getRecordLiveData().observe(this, new BaseViewModelObserver<PortraitOrderListBean.DataBean.RecordsBean>() {
            @Override
            public void onChanged(PortraitOrderListBean.DataBean.RecordsBean recordsBean) {
                if (recordsBean != null) {
                    payAmount = recordsBean.payAmount;
                    order.beginDate = recordsBean.surgeryTime;
                }
            }
        });

        viewModel.getPercentLiveData().observe(this, new BaseViewModelObserver<String>() {
            @Override
            public void onChanged(String s) {
                // Replaces the default "100" used in the advance formula.
                ratePercent = s;
            }
        });
    }


    @OnClick({R.id.tv_select_period, R.id.tv_select_return_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_period:
                showPeriodPicker();
                break;
            case R.id.tv_select_return_date:
                showDatePicker();
                break;
        }
    }


    /**
     * The amount check runs second, so when both fail its message wins. An empty string is posted
     * when both pass. The period check compares the label to its placeholder, so the label must
     * not be set to that text otherwise.
     */
    private String checkInput() {
        String error = "";
        if (TextUtils.equals("请选择返现期数", tvSelectPeriod.getText().toString())) {
            error = "请选择返现期数";
        }
        if (TextUtils.isEmpty(etReturnCash.getText().toString())) {
            error = "请输入肖像权返现金额";
        }
        viewModel.getMessageLiveData().setValue(error);
        return error;
    }


    /**
     * Bails out on any validation message. The period check passes only after the picker's
     * onSelect changes the label, and onSelect sets periodId at the same time.
     */
    private void submitCashback() {
        String error = checkInput();
        if (!TextUtils.isEmpty(error)) {
            return;
        }

        JsonObject object = new JsonObject();
        object.addProperty("cashbackAmount", etReturnCash.getText().toString());
        object.addProperty("periodId", order.periodId);
        DoctorRequestUtil.getDoctorApi()
                .getPortraitReturnList(DoctorRequestUtil.jsonToRequestBody(object))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<PortraitReturnListBean>() {
                    @Override
                    protected void onSuccess(@NotNull PortraitReturnListBean t) {

                        // The response is published even when it has no data, but the list is only
                        // replaced when data is present.
                        viewModel.getReturnListLiveData().setValue(t);

                        if (t != null && t.data != null) {
                            cashAdapter.setList(t.data);
                        }
                    }
                });
    }

    /**
     * Defaults to "100" until the percent LiveData delivers a value.
     */
    String ratePercent = "100";
    String periodName;
    /**
     * Null until a record arrives. While null, the advance calculation throws and the order isn't
     * published from the amount field.
     */
    String payAmount;

    /**
     * Fetches the period list on every tap. If the list is empty, no popup is shown and nothing
     * changes.
     */
    private void showPeriodPicker() {
        DoctorRequestUtil.getDoctorApi()
                .getPeriodList()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<PeriodListBean>() {
                    @Override
                    protected void onSuccess(@NotNull PeriodListBean t) {
                        if (t.data != null && t.data.size() > 0) {
                            SelectPeriodsPopupWindow popupWindow = new SelectPeriodsPopupWindow(getActivity(), t);
                            popupWindow.showAtLocation(viewReturnCashDivider, Gravity.BOTTOM, 0, 0);
                            popupWindow.setSelectListener(new SelectPeriodsPopupWindow.OnSelectListener() {
                                @Override
                                public void onSelect(String periodNum, String periodId) {

                                    // The order is updated and published before the schedule is
                                    // re-requested with the new period.
                                    order.periodId = periodId;
                                    viewModel.getOrderLiveData().setValue(order);
                                    periodName = periodNum;
                                    tvSelectPeriod.setText(periodNum);
                                    submitCashback();
                                }
                            });
                        }
                    }
                });
    }

    private void showDatePicker() {
        SelectDatePopupWindow popupWindow = new SelectDatePopupWindow(getActivity());
        popupWindow.showAtLocation(viewReturnCashDivider, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnSelectListener(new SelectDatePopupWindow.OnSelectListener() {
            @Override
            public void onSelect(String year, String month, String day) {
                // The picker's strings are joined as given, with no padding or parsing done here.
                String date = year + "-" + month + "-" + day;

                order.beginDate = date;
                viewModel.getOrderLiveData().setValue(order);
                tvSelectReturnDate.setText(date);
                submitCashback();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
