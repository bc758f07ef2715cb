/*
 * Shows a single wheel of strings in a full-screen popup and reports the chosen one. The
 * constructor builds a CalendarTextAdapter over the passed list, starts the wheel at the passed
 * value and copies that item into selectedValue. The change listener updates selectedValue and
 * enlarges the centred item's text. The scroll-finish listener applies the enlargement again, and
 * confirm reports selectedValue. Each click closes the window.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvalia.commonwidget.wheelview.OnWheelChangedListener;
import com.evvalia.commonwidget.wheelview.OnWheelScrollListener;
import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.commonwidget.wheelview.adapter.AbstractWheelTextAdapter1;
import com.evvalia.doctor.R;

import java.util.ArrayList;

public class SelectFaceTimePopupWindow extends PopupWindow implements View.OnClickListener{

    private CalendarTextAdapter wheelAdapter;
    private CalendarTextAdapter textAdapter;

    WheelView numberWheel;
    WheelView auxWheel;

    private ArrayList<String> leftItems = new ArrayList<String>();

    private ArrayList<String> rightItems = new ArrayList<String>();

    private TextView cancelButton;
    private TextView sureButton;

    /**
     * Text sizes, in sp, for the centred item and for the others; the adapter and highlightItem
     * both read them.
     */
    private int selectedTextSize = 24;
    private int normalTextSize = 14;

    /**
     * Starts as the item first shown on the wheel and follows the wheel as it moves.
     */
    private String selectedValue = "";

    private OnSelectListener selectListener;

    private Context context;

    public SelectFaceTimePopupWindow(Context context, ArrayList<String> rightItems,String selectedValue) {
        super(context);

        this.context=context;

        View view = View.inflate(context,R.layout.dialog_select_face_time_range,null);

        numberWheel = view.findViewById(R.id.wv_number);

        sureButton = view.findViewById(R.id.btn_sure);
        cancelButton = view.findViewById(R.id.btn_cancel);

        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 获取焦点（点击PopupWindow、输入法，PopupWindow内部的View等，其他地方均无响应））
        setFocusable(true);
        // 设置背景颜色（半透明黑色）
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // 设置点击事件
        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The wheel starts on the passed value (or item 0 if it is not in the list) with five rows
        // visible. The selected row uses size 24 and the others 14.
        int startIndex = Math.max(0, rightItems.indexOf(selectedValue));
        wheelAdapter = new CalendarTextAdapter(context, rightItems, startIndex, selectedTextSize, normalTextSize);
        numberWheel.setVisibleItems(5);
        numberWheel.setViewAdapter(wheelAdapter);
        numberWheel.setCurrentItem(startIndex);
        // An empty list also gives startIndex 0, which fails this check, so selectedValue stays ""
        // and confirm reports an empty string.
        if (startIndex < rightItems.size()) {
            this.selectedValue = rightItems.get(startIndex) + "";
        }

        numberWheel.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue,
                                      int newValue) {
                // Reads the text of the item now centred rather than using newValue, and stores it
                // so confirm reports the latest position.
                String currentText = (String) wheelAdapter.getItemText(wheel.getCurrentItem());
                highlightItem(currentText, wheelAdapter);
                SelectFaceTimePopupWindow.this.selectedValue = currentText;

            }
        });

        numberWheel.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Only the text sizes are refreshed here; selectedValue was already set by the
                // change listener.
                String currentText = (String) wheelAdapter.getItemText(wheel.getCurrentItem());
                highlightItem(currentText, wheelAdapter);

            }
        });

    }

    @Override
    public void onClick(View v) {

        // The value is reported only when a listener is set; both branches end in dismiss.
        if (v==sureButton){
            if (selectListener!=null){
                selectListener.onSelect(selectedValue);
            }
        }else {

            dismiss();

        }

        dismiss();
    }


    /**
     * Compares by text rather than position across the item views the adapter holds, so repeated
     * strings are all enlarged. Example: with "30" centred, a view showing "30" gets size 24 and
     * one showing "45" gets 14.
     */
    public void highlightItem(String currentText, CalendarTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            String currentTextNow = textvew.getText().toString();

            if (currentText.equals(currentTextNow)) {
                textvew.setTextSize(selectedTextSize);
            } else {
                textvew.setTextSize(normalTextSize);
            }

        }
    }


    public void setSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Wheel adapter backed by a list of strings.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {
        ArrayList<String> items;

        /**
         * Constructor.
         *
         * @param context     the current context
         * @param items       the items
         * @param current     the current item
         * @param maxsize     the text size of the selected item
         * @param minsize     the text size of the other items
         */
        protected CalendarTextAdapter(Context context, ArrayList<String> items,
                                      int current, int maxsize, int minsize) {
            // Uses the item_birth_year row layout with its text in R.id.tempValue. The start index
            // and the two sizes are passed on to the base class.
            super(context, R.layout.item_birth_year, 0, current, maxsize, minsize);

            this.items = items;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            return super.getItem(index, convertView, parent);
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Appending "" turns the element into a String, so a null entry shows as "null".
            return items.get(index) + "";
        }
    }

    public interface OnSelectListener {
        void onSelect(String selectedData);
    }

}
