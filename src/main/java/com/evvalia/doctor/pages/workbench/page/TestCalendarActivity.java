/*
 * Hosts a CommonCalendarView inflated from activity_more_info_calendar. The field is filled by
 * TestCalendarActivity_ViewBinding, and every lifecycle hook is empty, so the page shows the
 * calendar in its own default state.
 */
package com.evvalia.doctor.pages.workbench.page;

import butterknife.BindView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.widgets.CommonCalendarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestCalendarActivity extends BaseActivity {

    /**
     * Assigned by the binding class, so it is null before binding and again after unbind.
     */
    @BindView(R.id.calendarView)
    CommonCalendarView calendarView;

    private Map<String, List> dataByDate = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_info_calendar;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void readIntentExtras() {

    }
}
