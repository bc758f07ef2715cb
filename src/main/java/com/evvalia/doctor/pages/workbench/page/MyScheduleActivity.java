/*
 * Lists schedule entries from getArrangeList and has two buttons that open the temporary and fixed
 * schedule editors. loadSchedules runs on every resume and on each "schedule_refresh" event, and
 * switches the list between its empty state and its content. MyCalendarActivity observes the same
 * key, so an event posted under it reloads both screens while they observe it.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.bean.doctor.workbench.ArrangeListBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.adapter.ScheduleAdapter;

import org.jetbrains.annotations.NotNull;

public class MyScheduleActivity extends BaseActivity {
    @BindView(R.id.rv_schedule)
    RecyclerView rvSchedule;
    /**
     * Created in initView; loadSchedules replaces its data on every non-empty response.
     */
    ScheduleAdapter scheduleAdapter;
    View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_my_schedule;
    }

    @Override
    protected void readIntentExtras() {
    }

    /**
     * Fetches the whole list each time, and each non-empty response replaces the shown rows rather
     * than adding to them.
     */
    private void loadSchedules() {
        DoctorRequestUtil.getDoctorApi()
                .getArrangeList()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ArrangeListBean>() {
                    @Override
                    protected void onSuccess(@NotNull ArrangeListBean bean) {
                        // Null or empty data shows the empty state. A non-empty list takes the
                        // content path.
                        if (bean == null || bean.data == null || bean.data.isEmpty()) {
                            StateViewUtils.showEmpty(rvSchedule, R.drawable.ic_empty_list2, "您还没有添加排班哦~");
                            return;
                        }
                        // Content is shown again before the data is set, because an earlier empty
                        // response may have switched the list to the empty state.
                        StateViewUtils.showContent(rvSchedule);
                        scheduleAdapter.setNewData(bean.data);
                    }
                });
    }

    @Override
    protected void initView() {
        scheduleAdapter = new ScheduleAdapter(this);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rvSchedule.setLayoutManager(llm);
        rvSchedule.setAdapter(scheduleAdapter);
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null);
        // The observer is tied to this activity's lifecycle and reloads the list on each event.
        LiveEventBus.get("schedule_refresh", Object.class)
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        loadSchedules();
                    }
                });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume picks up entries added in the add-schedule screens opened below.
        loadSchedules();
    }

    @OnClick({R.id.stv_add_temp, R.id.stv_add_fixed})
    public void onViewClicked(View view) {
        // Each add button opens its own editor; any other id does nothing.
        switch (view.getId()) {
            case R.id.stv_add_temp:
                openActivity(AddTempScheduleActivity.class);
                break;
            case R.id.stv_add_fixed:
                openActivity(AddFixedScheduleActivity.class);
                break;
        }
    }
}
