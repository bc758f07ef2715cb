/*
 * Lists the doctor's past point-consumption bills grouped by year. initData requests the bills
 * once and flattens them into records, inserting a year header (type 1) before each run of items
 * that share a billYear and marking real bills as type 0. The list goes to a
 * HistoryPointsConsumeAdapter on the pinned-section list, or an empty state is shown. Tapping a
 * type-0 row that has a billNo opens that bill.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.evvalia.api.bean.doctor.workbench.HistoryConsumeBillBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.PinnedSectionListView;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.adapter.HistoryPointsConsumeAdapter;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.UserInfoUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class HistoryPointsConsumeActivity extends BaseActivity {

    @BindView(R.id.lv_records)
    PinnedSectionListView lvRecords;
    HistoryPointsConsumeAdapter adapter;
    /**
     * Flat list of headers and bills; the adapter and the click handler both index it by list
     * position.
     */
    ArrayList<HistoryConsumeBillBean.DataBean> records = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.layout_history_points_ticket;
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected void initData() {
        // The request carries the account-check flag from UserInfoUtils under "isCheckAccount".
        JsonObjectUtils params = JsonObjectUtils.newPut("isCheckAccount", UserInfoUtils.isCheckAccount());
        DoctorRequestUtil.getDoctorApi().getHistoryConsumeBills(params)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<HistoryConsumeBillBean>() {
                    @Override
                    protected void onSuccess(@NotNull final HistoryConsumeBillBean response) {
                        // Clearing first stops a repeated response from appending to earlier rows.
                        records.clear();
                        // With null data the method returns before either an adapter or the empty
                        // state is set.
                        if (response.data == null) {
                            return;
                        }
                        int lastYear = 0;
                        for (int i = 0; i < response.data.size(); i++) {
                            // A header is added at the first item and whenever billYear changes;
                            // e.g. years Y, Y, Z give header Y, bill, bill, header Z, bill.
                            if (i == 0 || lastYear != response.data.get(i).billYear) {
                                //增加一个日期分割item项
                                lastYear = response.data.get(i).billYear;
                                records.add(createYearHeader(lastYear));
                            }
                            records.add(asRecordItem(response.data.get(i)));
                        }
                        // Any non-empty data yields at least one header and one bill, so size is 0
                        // only when the response list was empty.
                        if (records.size() > 0) {
                            // The second argument, -1, is passed to the adapter constructor as
                            // given.
                            adapter = new HistoryPointsConsumeAdapter(HistoryPointsConsumeActivity.this, -1, records);
                            lvRecords.setAdapter(adapter);
                        } else {
                            StateViewUtils.showEmpty(lvRecords, R.drawable.ic_portrait_no_order, "抱歉，您尚未消费过积分哦~");
                        }
                    }
                });
    }

    //构造年份分组头对象
    private HistoryConsumeBillBean.DataBean createYearHeader(int billYear) {
        // A header is a fresh bean carrying only the year and type 1.
        HistoryConsumeBillBean.DataBean header = new HistoryConsumeBillBean.DataBean();
        header.billYear = billYear;
        header.type = 1;
        return header;
    }

    //构造普通item
    private HistoryConsumeBillBean.DataBean asRecordItem(HistoryConsumeBillBean.DataBean itemData) {
        // Marks the bean received from the response in place as type 0 and returns that same
        // object.
        itemData.type = 0;
        return itemData;
    }

    @Override
    protected void initView() {
        // The pinned-section list's shadow is switched off for this screen.
        lvRecords.setShadowVisible(false);
        lvRecords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击带账单号的普通item时打开对应账单
                if (records.size() > 1) {
                    // Header rows and bills without a number are ignored on tap.
                    if (records.get(position).type == 0 &&
                            !TextUtils.isEmpty(records.get(position).billNo)) {
                        Navigation.getInstance().getRouter().openMonthPointsConsume(HistoryPointsConsumeActivity.this, records.get(position).billNo);
                    }
                }
            }
        });
    }
}
