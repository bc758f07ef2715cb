/*
 * Shows the doctor's past point bills as one list grouped by year under pinned year headers.
 * initData requests the bill history once and rebuilds dataList, inserting a header entry before
 * each run of records that share a billYear. It then hands the list to the adapter, or shows an
 * empty state when nothing came back. Header and record rows use the same bean type and differ
 * only in its type field: 1 for headers, 0 for records. The click listener reads that field to
 * open a bill's monthly detail.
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
import com.evvalia.doctor.pages.workbench.adapter.HistoryPointsTicketsAdapter;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.UserInfoUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class HistoryPointsTicketActivity extends BaseActivity {

    @BindView(R.id.lv_records)
    PinnedSectionListView lvRecords;

    /**
     * Flattened rows for the adapter: year headers mixed in among bill records, rebuilt on each
     * successful load.
     */
    ArrayList<HistoryConsumeBillBean.DataBean> dataList = new ArrayList<>();
    HistoryPointsTicketsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_history_points_ticket;
    }

    @Override
    protected void readIntentExtras() {
    }

    @Override
    protected void initView() {
        //关闭顶部阴影
        lvRecords.setShadowVisible(false);
        lvRecords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A list that holds any record also holds its header, so it has at least two rows.
                // Only record rows (type 0) with a non-empty billNo open the bill page, so taps on
                // headers do nothing.
                if (dataList.size() > 1 && dataList.get(position).type == 0) {
                    if (!TextUtils.isEmpty(dataList.get(position).billNo)) {
                        Navigation.getInstance().getRouter().openMonthPointsTicketByBill(HistoryPointsTicketActivity.this, dataList.get(position).billNo);
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {

        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("isCheckAccount", UserInfoUtils.isCheckAccount());
        DoctorRequestUtil.getDoctorApi()
                .getHistoryConsumeBill(jsonObjectUtils)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<HistoryConsumeBillBean>() {
                    @Override
                    protected void onSuccess(@NotNull HistoryConsumeBillBean historyConsumeBillBean) {

                        // The list is cleared before the null check, so a response without data
                        // leaves it empty, and this call then sets neither an adapter nor an empty
                        // view.
                        dataList.clear();
                        if (historyConsumeBillBean.data == null) {
                            return;
                        }
                        int lastYear = 0;//用于记录上一次的年份
                        // A header is added whenever billYear differs from the previous record's,
                        // so records of one year share a single header only when they arrive next
                        // to each other. Two records of one year followed by one of another give
                        // five rows: header, record, record, header, record. The i == 0 check
                        // still gives the first record a header when its year equals the starting
                        // value 0.
                        for (int i = 0; i < historyConsumeBillBean.data.size(); i++) {
                            //如果当前元素的年份与lastYear不相等，表示进入了下一个年份
                            //第一个元素也需要添加头部
                            if (i == 0 || lastYear != historyConsumeBillBean.data.get(i).billYear) {
                                //更新lastYear为当前元素的年份
                                lastYear = historyConsumeBillBean.data.get(i).billYear;
                                //并向数据集中添加年份分割条
                                dataList.add(createYearHeader(lastYear));
                            }
                            //继续将元素向数据集中添加
                            dataList.add(markAsRecord(historyConsumeBillBean.data.get(i)));
                        }

                        if (dataList.size() > 0) {
                            adapter = new HistoryPointsTicketsAdapter(HistoryPointsTicketActivity.this, -1, dataList);
                            lvRecords.setAdapter(adapter);
                        } else {
                            StateViewUtils.showEmpty(lvRecords, R.drawable.ic_portrait_no_order, "抱歉，您尚未获取过积分哦~");
                        }
                    }
                });

    }

    //生成标记年份的分割头部
    private HistoryConsumeBillBean.DataBean createYearHeader(int year) {
        HistoryConsumeBillBean.DataBean header = new HistoryConsumeBillBean.DataBean();
        header.billYear = year;
        header.type = 1;
        return header;
    }

    //在元素的类型字段标记当前元素为普通内容
    private HistoryConsumeBillBean.DataBean markAsRecord(HistoryConsumeBillBean.DataBean bean) {
        // Changes the incoming bean in place and returns that same object.
        bean.type = 0;
        return bean;
    }


}
