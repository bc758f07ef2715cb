/*
 * Shows a full-screen, dimmed popup with two wheels that pick a percentage as a tens digit from 1
 * to 9 and a units digit of 0 or 5. On confirm it reports both digits as strings through
 * OnSelectListener. The constructor fills each item list, wraps it in a CalendarTextAdapter and
 * attaches listeners. A change stores the new digit text and enlarges the matching visible item,
 * while scroll-finished only re-applies that highlight. selectedDecade and selectedUnit start as
 * "2" and "0", matching the wheels' start positions, so confirming without scrolling reports "2"
 * and "0".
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

public class SelectFeePercentPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private OnSelectListener selectListener;

    WheelView decadeWheel; //十位
    WheelView unitWheel; //个位
    private TextView sureButton; //确定
    private TextView cancelButton; //取消

    private ArrayList<String> decadeItems = new ArrayList<String>(); //十
    private ArrayList<String> unitItems = new ArrayList<String>(); //个

    /**
     * Passed to each adapter as its max and min size and reused by highlightSelected, so the
     * initial sizes and the later highlight agree.
     */
    private int selectedTextSize = 24;
    private int normalTextSize = 14;
    /**
     * Must equal the decade item at the wheel's start index 1, which is "2" because decadeItems
     * begins at "1".
     */
    private String selectedDecade = "2";
    private String selectedUnit = "0";

    private CalendarTextAdapter decadeAdapter;
    private CalendarTextAdapter unitAdapter;

    public SelectFeePercentPopupWindow(Context context) {
        super(context);
        this.context = context;
        View rootView = View.inflate(context, R.layout.dialog_select_fee_percent, null);
        decadeWheel = (WheelView) rootView.findViewById(R.id.wv_decade_number);
        unitWheel = (WheelView) rootView.findViewById(R.id.wv_units_number);
        sureButton = (TextView) rootView.findViewById(R.id.btn_sure);
        cancelButton = (TextView) rootView.findViewById(R.id.btn_cancel);

        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // ARGB colour with alpha 0xB0 (176 of 255) over black, which dims whatever is behind the
        // popup.
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // 设置十位滚轮
        fillDecadeItems();
        // The current-item argument 1 must match setCurrentItem(1) below, so the enlarged item and
        // the wheel position start on the same entry.
        decadeAdapter = new CalendarTextAdapter(context, decadeItems, 1, selectedTextSize, normalTextSize);
        decadeWheel.setVisibleItems(5);
        decadeWheel.setViewAdapter(decadeAdapter);
        decadeWheel.setCurrentItem(1);

        fillUnitItems();
        unitAdapter = new CalendarTextAdapter(context, unitItems, 0, selectedTextSize, normalTextSize);
        unitWheel.setVisibleItems(5);
        unitWheel.setViewAdapter(unitAdapter);
        unitWheel.setCurrentItem(0);

        decadeWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The label text is stored rather than the index, because onSelect hands back
                // digit strings.
                String currentText = (String) decadeAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, decadeAdapter);
                selectedDecade = currentText;
            }
        });
        decadeWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Re-applies the size highlight once scrolling settles, using the same text match
                // as onChanged but without changing the stored digit.
                String currentText = (String) decadeAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, decadeAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });

        unitWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Same steps as the decade wheel, storing into selectedUnit, so a move from index
                // 0 to 1 stores "5".
                String currentText = (String) unitAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, unitAdapter);
                selectedUnit = currentText;
            }
        });
        unitWheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) unitAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, unitAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the sure button reports a choice. Any click reaching this listener ends with
        // dismiss, so cancel just closes the popup.
        if (v == sureButton) {
            if (null != selectListener) {
                selectListener.onSelect(selectedDecade, selectedUnit);
            }
        } else {
            dismiss();
        }
        dismiss();
    }


    public interface OnSelectListener {
        void onSelect(String decade, String unit);
    }

    public void setSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }


    /**
     * Adapter for wheel text items
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {

        ArrayList<String> items;

        /**
         * Inflates item_birth_year for each row and shows text in tempValue. The list is kept by
         * reference, so a later change to it shows up in the adapter's count and text.
         */
        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            this.items = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            // Read from the shared list at call time, so it follows any refill of that list.
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return items.get(index) + "";
        }
    }

    /**
     * 设置10位数组
     */
    public void fillDecadeItems() {
        // Cleared first so that a repeated call yields the digits 1 to 9 once, at indices 0 to 8.
        decadeItems.clear();
        for (int i = 1; i <= 9; i++) {
            decadeItems.add(i + "");
        }
    }

    /**
     * 设置个位数组
     */
    public void fillUnitItems() {
        unitItems.clear();
        // Only two units are offered, so the percentage moves in steps of 5: index 0 is "0" and
        // index 1 is "5".
        unitItems.add("0");
        unitItems.add("5");
    }


    /**
     * Walks the item views the adapter currently holds and casts each to TextView. A view whose
     * text equals currentText gets selectedTextSize (24) and every other view gets normalTextSize
     * (14), both in sp. For example, currentText "5" enlarges only the row showing "5". Rows that
     * have no view yet are left untouched.
     */
    public void highlightSelected(String currentText, CalendarTextAdapter adapter) {
        // 修改被选择的item的dispaly状态
        ArrayList<View> arrayList = adapter.getItemViews();
        int len = arrayList.size();
        for (int i = 0; i < len; i++) {
            TextView textView = (TextView) arrayList.get(i);
            String currentTextStr = textView.getText().toString();
            if (currentText.equals(currentTextStr)) {
                textView.setTextSize(selectedTextSize);
            } else {
                textView.setTextSize(normalTextSize);
            }
        }
    }

}
