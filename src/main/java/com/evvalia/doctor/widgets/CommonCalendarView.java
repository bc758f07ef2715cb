/*
 * Month calendar widget that pages through months in a ViewPager, one GridView of day cells per
 * page, and lets the user set two flags on a tapped day with the am and pm check boxes. Day state
 * lives in dayStates, a map from year-month-day keys to codes 0 to 3 taken from the bound
 * DatePickerController. Each page's MyGridAdapter decodes that map into CalendarBean flags when
 * the page is built. A check-box change encodes the flags back into the map and hands it to
 * onDayStatesChanged. onFinishInflate must run before bindController, which uses the views it
 * finds.
 */
package com.evvalia.doctor.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.StringUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.model.CalendarBean;
import com.evvalia.doctor.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用日历视图控件
 */

public class CommonCalendarView extends FrameLayout {

    /**
     * Passed to setOffscreenPageLimit; with only three pages in the adapter, a limit of 3 keeps
     * every page alive once it has been created.
     */
    public static final int OFFSCREEN_PAGE_LIMIT = 3;
    /**
     * selectedPage and selectedDay are written by a day tap and read by both check-box listeners
     * to find the grid and cell to update; before any tap both are 0, so those listeners target
     * page 0, cell 0.
     */
    int selectedPage;
    int selectedDay;
    private WrapContentHeightViewPager viewPager; // 核心日历控件
    private TextView monthText; // 月份文本框
    private Context context;
    private CalendarAdapter calendarAdapter;
    private DatePickerController controller;
    /**
     * Grids cached by pager position, so instantiateItem can reuse a page's GridView and the
     * check-box listeners can reach the adapter of the tapped page.
     */
    private SparseArray<GridView> gridViews = new SparseArray<>();
    /**
     * Replaced in bindController by the map from the controller; any nonzero code marks a day as
     * selected when a page is built.
     */
    private HashMap<String, Integer> dayStates = new HashMap<>();
    private Map<String, Integer> dayMarks;
    private Date startDate;
    /**
     * When non-null, the header and the first page start from this date's month instead of the
     * current month.
     */
    private Date initialDate;
    private TextView curDateText;
    private SuperCheckBox amCheckBox;
    private SuperCheckBox pmCheckBox;
    private LinearLayout selectTimeLayout;

    public CommonCalendarView(Context context) {
        this(context, null);
    }

    public CommonCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * Requires onFinishInflate to have run, since viewPager, monthText and both check boxes are
     * null before it.
     */
    public void bindController(DatePickerController controller) {
        this.controller = controller;
        dayStates = controller.getDataSource();
        // The adapter reads initialDate and startDate once in its constructor, so they must be set
        // before binding.
        calendarAdapter = new CalendarAdapter(context);
        viewPager.setAdapter(calendarAdapter);

        if (initialDate != null) {
            // Header for page 0 with the month left-padded to two digits, e.g. month 3 becomes 03,
            // the same text getPageTitle gives for position 0.
            monthText.setText(String.format("%s年%s月", DateUtils.getYear(initialDate),
                    StringUtils.padLeft(String.valueOf(DateUtils.getMonth(initialDate)), 2, "0")));
        } else {
            monthText.setText(String.format("%s年%s月", DateUtils.getCurrentYear(),
                    StringUtils.padLeft(String.valueOf(DateUtils.getCurrentMonth()), 2, "0")));
        }

        viewPager.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                monthText.setText(calendarAdapter.getPageTitle(position));
                // Tells the wrap-height pager which page is current; position 0 is set below
                // before any swipe.
                viewPager.setWrapPosition(position);
            }
        });
        viewPager.setWrapPosition(0);
        amCheckBox.setOnCheckedChangeListener(new SuperCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Looks up the adapter of the page last tapped, then reads its month and its list
                // of beans.
                MyGridAdapter gridAdapter = (MyGridAdapter) gridViews.get(selectedPage).getAdapter();
                DateBean date = gridAdapter.getDate();
                List beans = gridAdapter.getBeans();
                ((CalendarBean) beans.get(selectedDay)).isEnabled = isChecked;
                int day = (int) gridAdapter.getItem(selectedDay);
                if (day == -1) {
                    return;
                }
                // getItem gives a 0-based day index, hence day + 1; e.g. with 2 leading blanks,
                // cell 5 gives index 3, so the key's day part is built from 4.
                String key = makeDateKey(date.year + "", FormatUtils.padTwoDigits(date.month) + "", FormatUtils.padTwoDigits(day + 1) + "");
                // Encodes both flags into one code: both set gives 3, only isEnabled gives 1, only
                // hasTask gives 2, neither gives 0; the MyGridAdapter constructor decodes the same
                // codes.
                if (((CalendarBean) beans.get(selectedDay)).isEnabled && ((CalendarBean) beans.get(selectedDay)).hasTask) {
                    dayStates.put(key, 3);
                } else if (((CalendarBean) beans.get(selectedDay)).isEnabled) {
                    dayStates.put(key, 1);
                } else if (((CalendarBean) beans.get(selectedDay)).hasTask) {
                    dayStates.put(key, 2);
                } else {
                    dayStates.put(key, 0);
                }
                // Redraws the page so the remark markers follow the new flags; the controller then
                // receives the whole map, not just the changed key.
                gridAdapter.notifyDataSetChanged();
                if (controller != null) {
                    controller.onDayStatesChanged(dayStates);
                }
            }
        });
        // Same steps as the am listener, except that it writes hasTask, the flag behind the pm
        // remark marker.
        pmCheckBox.setOnCheckedChangeListener(new SuperCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                MyGridAdapter gridAdapter = (MyGridAdapter) gridViews.get(selectedPage).getAdapter();
                DateBean date = gridAdapter.getDate();
                List beans = gridAdapter.getBeans();
                ((CalendarBean) beans.get(selectedDay)).hasTask = isChecked;
                int day = (int) gridAdapter.getItem(selectedDay);
                if (day == -1) {
                    return;
                }
                String key = makeDateKey(date.year + "", FormatUtils.padTwoDigits(date.month) + "", FormatUtils.padTwoDigits(day + 1) + "");
                if (((CalendarBean) beans.get(selectedDay)).isEnabled && ((CalendarBean) beans.get(selectedDay)).hasTask) {
                    dayStates.put(key, 3);
                } else if (((CalendarBean) beans.get(selectedDay)).isEnabled) {
                    dayStates.put(key, 1);
                } else if (((CalendarBean) beans.get(selectedDay)).hasTask) {
                    dayStates.put(key, 2);
                } else {
                    dayStates.put(key, 0);
                }
                gridAdapter.notifyDataSetChanged();
                if (controller != null) {
                    controller.onDayStatesChanged(dayStates);
                }
            }
        });
    }

    //生成键值对的键
    public String makeDateKey(String year, String month, String day) {
        // The format must equal the dateText built in MyGridAdapter, or stored states are not
        // found when a page is rebuilt.
        return year + "-" + month + "-" + day;
    }

    /**
     * Maps a pager position to a month counted from baseMonth and baseYear; with three pages the
     * calendar covers the base month and the two after it.
     */
    class CalendarAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {
        protected static final int MONTHS_IN_YEAR = 12;
        private final Calendar calendar = Calendar.getInstance();
        private LayoutInflater inflater;
        /**
         * Months here are 0-based as in Calendar.MONTH and come from the current date unless
         * initialDate overrides them in the constructor.
         */
        private Integer baseMonth = calendar.get(Calendar.MONTH);
        private Integer prevMonth = (calendar.get(Calendar.MONTH) - 1) % MONTHS_IN_YEAR;
        private Integer baseYear = calendar.get(Calendar.YEAR);

        public CalendarAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            // Also replaces the outer view's context with the one passed in.
            CommonCalendarView.this.context = context;
            if (startDate != null) {
                prevMonth = DateUtils.getMonth(startDate) - 1;
            }
            if (initialDate != null) {
                baseYear = DateUtils.getYear(initialDate);
                baseMonth = DateUtils.getMonth(initialDate) - 1;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public CharSequence getPageTitle(int position) {
            // e.g. baseMonth 10 and position 2 give month (10 + 2) % 12 = 0, shown as 01, and year
            // baseYear + 12 / 12 = baseYear + 1; the position / 12 term is 0 for all three pages.
            int year = position / MONTHS_IN_YEAR + baseYear + (baseMonth + position % MONTHS_IN_YEAR) / MONTHS_IN_YEAR;
            int month = (baseMonth + position % MONTHS_IN_YEAR) % MONTHS_IN_YEAR;
            return String.format("%s年%s月", year, StringUtils.padLeft(String.valueOf(month + 1), 2, "0"));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The cached grid is reused, but every call attaches a new MyGridAdapter, so a
            // re-created page rebuilds its beans from dayStates.
            GridView gridView = gridViews.get(position);
            if (gridView == null) {
                gridView = (GridView) inflater.inflate(R.layout.item_page_month_day, container, false);
                gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
                gridViews.put(position, gridView);
            }
            gridView.setScrollBarSize(0);
            int year = position / MONTHS_IN_YEAR + baseYear + (baseMonth + position % MONTHS_IN_YEAR) / MONTHS_IN_YEAR;
            int month = (baseMonth + position % MONTHS_IN_YEAR) % MONTHS_IN_YEAR;
            // DateBean holds the 1-based month that the date keys and MyGridAdapter expect.
            DateBean date = new DateBean(year, month + 1);
            gridView.setOnItemClickListener(this);
            MyGridAdapter gridAdapter = new MyGridAdapter(date, position);
            gridView.setAdapter(gridAdapter);
            gridAdapter.setOnSelectDayListener(new OnSelectDayListener() {
                @Override
                public void onDaySelected(int position, int pageIndex) {
                    // Records the tapped cell for the check-box listeners before the blank check,
                    // then shows the date and loads the cell's two flags into the boxes.
                    if (selectTimeLayout.getVisibility() != VISIBLE) {
                        selectTimeLayout.setVisibility(VISIBLE);
                    }
                    selectedDay = position;
                    selectedPage = pageIndex;
                    int clickDay = (int) gridAdapter.getItem(position);
                    if (clickDay == -1) {
                        return;
                    }
                    DateBean dateBean = gridAdapter.getDate();
                    List beans = gridAdapter.getBeans();
                    curDateText.setText(String.format("%s月%s日", dateBean.month, clickDay + 1, 2, "0"));
                    amCheckBox.setChecked(((CalendarBean) beans.get(position)).isEnabled);
                    pmCheckBox.setChecked(((CalendarBean) beans.get(position)).hasTask);
                }
            });
            container.addView(gridView);
            return gridView;
        }

        @Override
        public int getCount() {
            // Fixed at three pages, so swiping stops at the second month after the base month.
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    }

    /**
     * 由外部（Activity）实现并绑定到日历控件的接口
     */
    public interface DatePickerController {

        HashMap<String, Integer> getDataSource();

        /**
         * 每个日期格子展示时，由回调获取全局数据源用以处理特殊状态的日期显示样式
         */
        void onDayBound(Object item, View itemView, int year, int month, int day);

        /**
         * 当数据源发生变化时回调
         */
        void onDayStatesChanged(HashMap<String, Integer> dayStates);

        int getMonthOffset();
    }

    /**
     * One month's cells: leadingBlanks empty cells first, then one cell per day, each backed by
     * the CalendarBean at the same index in beans.
     */
    class MyGridAdapter extends BaseAdapter {
        private DateBean date;
        private int pageIndex;
        private OnSelectDayListener listener;
        private int daysInMonth;
        private int leadingBlanks;
        private List<CalendarBean> beans;
        int selectedPosition;

        public MyGridAdapter(DateBean date, int pageIndex) {
            this.date = date;
            this.pageIndex = pageIndex;

            // Day 0 of the month rolls back to the last day of the previous month; its DAY_OF_WEEK
            // (1 = Sunday to 7 = Saturday) is the count of blanks before day 1 in a Sunday-first
            // grid, e.g. a previous month ending on Wednesday (4) puts day 1 after 4 blanks.
            GregorianCalendar calendar = new GregorianCalendar(date.year, date.month - 1, 0);
            this.daysInMonth = DateUtils.getDaysInMonth(date.year, date.month);
            this.leadingBlanks = calendar.get(Calendar.DAY_OF_WEEK);
            if (leadingBlanks == 7) { // 如果是周六的话，取0
                leadingBlanks = 0;
            }

            // 初始化每个格子的对象数据
            beans = new ArrayList<>();
            // Total cells are daysInMonth + leadingBlanks, e.g. 30 + 4 = 34; blank beans keep
            // default fields and get no dateText.
            for (int i = 0; i < daysInMonth + leadingBlanks; i++) {
                CalendarBean bean = new CalendarBean();
                if (i >= leadingBlanks) {
                    bean.dateText = date.year + "-" + FormatUtils.padTwoDigits(date.month) + "-" + FormatUtils.padTwoDigits(i - leadingBlanks + 1);
                    // Scans all keys for an exact match; a missing key or code 0 leaves the bean
                    // unselected, and a nonzero code other than 1 to 3 marks it selected without
                    // setting either flag.
                    for (String key : dayStates.keySet()) {
                        if (TextUtils.equals(key, bean.dateText) && dayStates.get(key) != 0) {
                            bean.isSelected = true;
                            if (dayStates.get(key) == 3) {
                                bean.hasTask = true;
                                bean.isEnabled = true;
                            } else if (dayStates.get(key) == 2) {
                                bean.hasTask = true;
                                bean.isEnabled = false;
                            } else if (dayStates.get(key) == 1) {
                                bean.hasTask = false;
                                bean.isEnabled = true;
                            }
                            break;
                        }
                    }
                }
                beans.add(bean);
            }
        }


        @Override
        public int getCount() {
            return daysInMonth + leadingBlanks;
        }

        @Override
        public Object getItem(int position) {
            // Returns -1 for blank cells and otherwise the 0-based day index, e.g. with 4 blanks
            // position 4 gives index 0, shown as day 1.
            if (position < leadingBlanks) {
                return -1;
            }
            return position - leadingBlanks;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridViewHolder holder;
            // Holder pattern: the child views are looked up once per inflated cell and then read
            // back from the tag when the cell is recycled.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_day, parent, false);
                holder = new GridViewHolder();
                holder.todayText = (TextView) convertView.findViewById(R.id.tv_today);
                holder.dayText = (TextView) convertView.findViewById(R.id.tv_day);
                holder.remarkAmText = (TextView) convertView.findViewById(R.id.tv_remark_am);
                holder.remarkPmText = (TextView) convertView.findViewById(R.id.tv_remark_pm);
                holder.bgLayout = (LinearLayout) convertView.findViewById(R.id.rl_bg);
                convertView.setTag(holder);
            } else {
                holder = (GridViewHolder) convertView.getTag();
            }
            // 取出当前月的第几天的值
            final int dayIndex = (int) getItem(position);
            if (dayIndex == -1) {
                holder.todayText.setText("");
                holder.dayText.setText("");
                holder.remarkAmText.setText("");
                holder.remarkPmText.setText("");

            } else {
                // 显示
                holder.dayText.setText(String.valueOf(dayIndex + 1));

                if (beans != null) {
                    // 触发绑定日期，由外部（Activity）处理日期格子的特殊状态显示
                    holder.dayText.setEnabled(false);
                    convertView.setEnabled(false);
                    for (Object item : beans) {
                        if (controller != null)
                            controller.onDayBound(item, convertView, date.year, date.month, dayIndex + 1);
                    }
                }
                //判断是否是当天
                if (date.year == Integer.valueOf(TimeUtils.getTodayYear()) && date.month == Integer.valueOf(TimeUtils.getTodayMonth()) && dayIndex + 1 == Integer.valueOf(TimeUtils.getTodayDay())) {
                    // The today marker shows only when year, month and day equal the values
                    // TimeUtils returns, parsed with Integer.valueOf.
                    holder.todayText.setVisibility(View.VISIBLE);
                } else {
                    holder.todayText.setVisibility(INVISIBLE);
                }
                //设置背景
                holder.bgLayout.setSelected(beans.get(position).isSelected);
                holder.dayText.setSelected(beans.get(position).isSelected);
                //评估日期点击状态
                if (isPastDay(date.year, date.month, dayIndex + 1)) {
                    // Past days are drawn grey and not bold, with both remark markers hidden.
                    holder.dayText.setTextColor(Color.parseColor("#CCCCCC"));
                    holder.dayText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    holder.remarkAmText.setVisibility(INVISIBLE);
                    holder.remarkPmText.setVisibility(INVISIBLE);
                } else {
                    holder.todayText.setSelected(beans.get(position).isSelected);
                    holder.remarkAmText.setSelected(beans.get(position).isSelected);
                    holder.remarkPmText.setSelected(beans.get(position).isSelected);
                    // Reports the tap to the listener first, then updates this page's selection
                    // and redraws it.
                    holder.bgLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //评估日期点击状态
                            if (isPastDay(date.year, date.month, dayIndex + 1)) {
                                // isPastDay depends on the current time, so the result from
                                // drawing time is checked again when the tap arrives.
                                return;
                            }
                            if (listener != null) {
                                listener.onDaySelected(position, pageIndex);
                            }
                            boolean isSelected = beans.get(position).isSelected;
                            // If another remembered day is selected and this day is selected too,
                            // the tap only moves selectedPosition and leaves both selected;
                            // otherwise an unselected day becomes selected and shows the time
                            // panel, and a selected one is cleared and hides it.
                            if (selectedPosition != position && beans.get(selectedPosition).isSelected && beans.get(position).isSelected) {
                                selectedPosition = position;
                            } else if (!isSelected) {
                                selectTimeLayout.setVisibility(VISIBLE);
                                beans.get(position).isSelected = true;
                            } else {
                                selectTimeLayout.setVisibility(GONE);
                                beans.get(position).isSelected = false;
                            }
                            // Redraws every cell of this page so backgrounds follow the new
                            // isSelected values.
                            notifyDataSetChanged();

                        }
                    });
                    // The am remark mirrors isEnabled and the pm remark mirrors hasTask, the two
                    // flags the check boxes write.
                    if (beans.get(position).isEnabled) {
                        holder.remarkAmText.setVisibility(VISIBLE);
                    } else {
                        holder.remarkAmText.setVisibility(INVISIBLE);
                    }
                    if (beans.get(position).hasTask) {
                        holder.remarkPmText.setVisibility(VISIBLE);
                    } else {
                        holder.remarkPmText.setVisibility(INVISIBLE);
                    }
                }
            }
            return convertView;
        }

        //回调接口
        public void setOnSelectDayListener(OnSelectDayListener listener) {
            this.listener = listener;
        }

        public DateBean getDate() {
            return date;
        }

        public List getBeans() {
            return beans;
        }

        //转换为毫秒
        public long toMillis(int year, int month, int day) {
            // Only the date fields are set, so the result keeps the current time of day; a call
            // for today returns roughly now.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);

            return calendar.getTimeInMillis();
        }

        //判断是否是过去日期
        public boolean isPastDay(int year, int month, int day) {
            // myDate is taken before toMillis reads the clock, so today's millis are never earlier
            // and today is not past; every earlier day is.
            Date myDate = new Date();
            Date dayDate = new Date(toMillis(year, month, day));

            return dayDate.before(myDate);
        }

    }

    //日期里的实体
    static class DateBean {
        /**
         * The month is 1-based, as built in instantiateItem.
         */
        public int year;
        public int month;

        public DateBean(int _year, int _month) {
            this.year = _year;
            this.month = _month;
        }
    }

    //回调接口
    public interface OnSelectDayListener {
        /**
         * position is the cell index in the grid, including leading blanks, and pageIndex is the
         * pager position of that grid.
         */
        void onDaySelected(int position, int pageIndex);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates the calendar layout into this FrameLayout; the lookups below fill the fields
        // that bindController and its listeners use.
        View contentView = inflater.inflate(R.layout.layout_calendar_common, this, true);
        viewPager = contentView.findViewById(R.id.viewPager);
        monthText = contentView.findViewById(R.id.month_tv);
        curDateText = contentView.findViewById(R.id.tv_cur_date);
        amCheckBox = contentView.findViewById(R.id.cb_am);
        pmCheckBox = contentView.findViewById(R.id.cb_pm);
        selectTimeLayout = contentView.findViewById(R.id.ll_select_time);
    }

    /**
     * Cached child views of one day cell, stored as the cell's tag.
     */
    public static class GridViewHolder {
        public TextView dayText, todayText;
        public TextView remarkAmText;
        public TextView remarkPmText;
        public LinearLayout bgLayout;
    }

}
