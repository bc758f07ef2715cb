/*
 * A LinearLayout that makes the RadioButtons among its descendants mutually exclusive, including
 * those inside nested plain ViewGroups. checkedPosition is the shared state. It starts from an XML
 * attribute and tells registerView which button to check as buttons are collected. The
 * check-change listener updates it, unchecking the button that was checked before. Removals,
 * inserts, refresh and onFinishInflate adjust it as buttons shift. bindViewPager links it to a
 * ViewPager, so clicks change the page and page changes move the check.
 */
package com.evvalia.commonwidget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class MyRadioGroup extends LinearLayout {

    public final String tag = MyRadioGroup.class.getSimpleName();

    /**
     * Holds the buttons in depth-first child order. Index i in this list is the position that
     * checkedPosition and the listeners use.
     */
    private ArrayList<RadioButton> radioButtonList = new ArrayList<>();

    /**
     * -1 means nothing is checked. A value past the end of the list is corrected by refresh or
     * onFinishInflate.
     */
    private int checkedPosition = 0;

    private MyOnListeners listeners = new MyOnListeners();


    public MyRadioGroup(Context context) {
        this(context, null, 0);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerListeners();
        readCheckedPosition(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyRadioGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        registerListeners();
        readCheckedPosition(attrs);
    }

    private void registerListeners() {
        super.setOnHierarchyChangeListener(listeners);
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener onHierarchyChangeListener) {
        listeners.hierarchyListener = onHierarchyChangeListener;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public ArrayList<RadioButton> getRadioButtonList() {
        return radioButtonList;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (index < 0 || index == getChildCount() - 1) {
            registerView(child);
        } else {
            // Keep the checked button itself, because an insert shifts positions. refresh checks
            // by position, which after the insert can be a different button. For example, with A,B
            // and B checked (1), inserting C first gives C,A,B, and refresh checks A. B is now
            // unchecked, so checkedPosition becomes 2 and a second refresh checks B again.
            RadioButton checked = checkedPosition >= 0 && checkedPosition < radioButtonList.size() ? radioButtonList.get(checkedPosition) : null;
            refresh();
            if (checked != null && !checked.isChecked()) {
                checkedPosition = indexOfRadioButton(checked);
                refresh();
            }
        }
    }

    private void readCheckedPosition(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyRadioGroup);
            // The default is 0, so the first button is checked unless the attribute says
            // otherwise.
            checkedPosition = typedArray.getInteger(com.evvalia.commonwidget.R.styleable.MyRadioGroup_checkedPosition, 0);
            typedArray.recycle();
        }
    }

    private int indexOfRadioButton(RadioButton radioButton) {
        for (int i = 0; i < radioButtonList.size(); i++) {
            if (radioButtonList.get(i) == radioButton) return i;
        }
        return -1;
    }

    private void unregisterView(View child) {
        if (child instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) child;
            radioButton.setOnCheckedChangeListener(null);
            radioButton.setOnClickListener(null);
            int index = indexOfRadioButton(radioButton);
            if (index > -1) {
                radioButtonList.remove(index);
                // Removing a button before the checked one shifts checkedPosition down by one.
                // Removing the checked one checks the first remaining button through its listener,
                // which stores position 0. With no buttons left, the position becomes -1.
                if (checkedPosition > index) {
                    checkedPosition --;
                } else if (checkedPosition == index && radioButtonList.size() > 0) {
                    radioButtonList.get(0).setChecked(true);
                } else if (checkedPosition == index) {
                    checkedPosition = -1;
                }
            }
        } else if (child instanceof ViewGroup && !(child instanceof MyRadioGroup) && !(child instanceof RadioGroup)) {
            ViewGroup viewGroup = (ViewGroup) child;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                unregisterView(viewGroup.getChildAt(i));
            }
        }
    }

    private void registerView(View child) {
        if (child instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) child;
            radioButton.setOnCheckedChangeListener(null);
            // Checks only the button whose position equals checkedPosition. The listener is
            // detached while this happens, so no onCheckedChanged or item callback fires.
            radioButton.setChecked(radioButtonList.size() == checkedPosition);
            // The check listener goes on every button even with no item listener set, because it
            // is what keeps only one button checked.
            radioButton.setOnCheckedChangeListener(listeners);
            if (listeners.clickListener != null) {
                radioButton.setOnClickListener(listeners);
            }
            radioButtonList.add(radioButton);
        } else if (child instanceof ViewGroup && !(child instanceof MyRadioGroup) && !(child instanceof RadioGroup)) {
            ViewGroup viewGroup = (ViewGroup) child;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                registerView(viewGroup.getChildAt(i));
            }
        }
    }

    public void setChecked(int position) {
        // Positions past the end are ignored. A negative position unchecks the current button and
        // sets checkedPosition to -1.
        if (position >= radioButtonList.size()) return;
        if (position < 0) {
            if (checkedPosition > -1) {
                radioButtonList.get(checkedPosition).setChecked(false);
            }
            checkedPosition = -1;
            return;
        }
        // Checking a new button goes through its listener, which unchecks the old one and stores
        // the new position. An already-checked position is skipped.
        if (position != checkedPosition) {
            radioButtonList.get(position).setChecked(true);
        }
    }

    public void setCheckedId(@IdRes int id) {
        for (int i = 0; i < radioButtonList.size(); i++) {
            if (radioButtonList.get(i).getId() == id) {
                setChecked(i);
                return;
            }
        }
        Log.e(tag, "setCheckedId: 没有找到包对应资源的RadioButton");
    }

    public void setOnItemClickListener(OnItemListener listener) {
        this.listeners.clickListener = listener;
        // refresh attaches the new click listener to buttons already tracked.
        refresh();
    }

    public void setOnItemCheckChangedListener(OnItemListener listener) {
        // No refresh is needed, because the check listener is already on every button and reads
        // this field when an event fires.
        this.listeners.checkChangedListener = listener;
    }

    /**
     * 重新收集子 View 中的 RadioButton 并注册监听器
     */
    public void refresh() {
        if (listeners.checkChangedListener != null || listeners.clickListener != null) {
            for (RadioButton radioButton : radioButtonList) {
                if (listeners.checkChangedListener != null) {
                    radioButton.setOnCheckedChangeListener(null);
                }
                if (listeners.clickListener != null) {
                    radioButton.setOnClickListener(null);
                }
            }
        }
        radioButtonList.clear();
        for (int i = 0; i < getChildCount(); i++) {
            registerView(getChildAt(i));
        }
        // With no buttons, the position becomes -1. A position beyond the list moves the check to
        // the first button, and its listener then stores 0.
        if (radioButtonList.size() == 0) {
            checkedPosition = -1;
        } else if (checkedPosition >= radioButtonList.size()) {
            radioButtonList.get(0).setChecked(true);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Handles an XML position that is too large. For example, checkedPosition 5 with three
        // buttons becomes 0 and the first button is checked.
        if (checkedPosition >= radioButtonList.size()) {
            checkedPosition = 0;
            if (radioButtonList.size() > 0) {
                radioButtonList.get(0).setChecked(true);
            }
        }
    }

    public void bindViewPager(ViewPager viewPager) {
        // A click shows the page at the checked position, and selecting a page checks the matching
        // button. The check already matches after a click, so setChecked skips it and the two
        // directions do not call back into each other.
        setOnItemClickListener((radioButton, index) -> viewPager.setCurrentItem(index));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setChecked(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    protected class MyOnListeners implements OnHierarchyChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

        protected OnHierarchyChangeListener hierarchyListener;
        protected OnItemListener checkChangedListener;
        protected OnItemListener clickListener;

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (hierarchyListener != null) {
                hierarchyListener.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            unregisterView(child);
            if (hierarchyListener != null) {
                hierarchyListener.onChildViewRemoved(parent, child);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            //更新选中位置，并通知选中的改变
            RadioButton radioButton = (RadioButton) buttonView;
            // The item listener is called for the button losing its check as well as the one
            // gaining it, each with its own index.
            int index = indexOfRadioButton(radioButton);
            if (radioButton.isChecked()) {
                // Unchecking the old button fires its own callback. That callback sees it
                // unchecked, so it only notifies the item listener and leaves checkedPosition
                // alone.
                if (checkedPosition != index && checkedPosition < radioButtonList.size() && checkedPosition >= 0) {
                    radioButtonList.get(checkedPosition).setChecked(false);
                }
                checkedPosition = index;
            }
            if (checkChangedListener != null) {
                checkChangedListener.onItemAction(radioButton, index);
            }
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // Reports the button at checkedPosition, not v. A RadioButton is checked before
                // its click listener runs, so after a click that checks it, this is the clicked
                // button.
                clickListener.onItemAction(radioButtonList.get(checkedPosition), checkedPosition);
            }
        }
    }

    public interface OnItemListener {
        void onItemAction(RadioButton radioButton, int position);
    }
}
