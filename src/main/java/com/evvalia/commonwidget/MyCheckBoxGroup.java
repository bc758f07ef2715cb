/*
 * A LinearLayout that tracks every CheckBox among its descendants. It searches nested plain
 * ViewGroups but skips nested MyCheckBoxGroups. Click and check-change events from these boxes are
 * passed to two optional item listeners, along with the box's position in the tracked list. The
 * group installs its own hierarchy listener so that removing a direct child unregisters its boxes,
 * and it stores any listener the caller sets and calls it after its own work. Appending a child
 * registers only that child. Inserting at another position, or setting an item listener, rebuilds
 * the list through refresh so positions follow child order.
 */
package com.evvalia.commonwidget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import java.util.ArrayList;

public class MyCheckBoxGroup extends LinearLayout {

    public final String tag = MyCheckBoxGroup.class.getSimpleName();

    /**
     * Holds the boxes in depth-first child order. An index here is the position passed to
     * listeners and used by setChecked.
     */
    private ArrayList<CheckBox> checkBoxList = new ArrayList<>();

    /**
     * A single object acts as hierarchy, click and check listener for every box, and it holds the
     * caller's listeners.
     */
    private MyOnListeners listeners = new MyOnListeners();


    public MyCheckBoxGroup(Context context) {
        this(context, null, 0);
    }

    public MyCheckBoxGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCheckBoxGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerListeners();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyCheckBoxGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        registerListeners();
    }

    private void registerListeners() {
        // Calls super directly, because the override below only stores the caller's listener and
        // does not replace this one.
        super.setOnHierarchyChangeListener(listeners);
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener onHierarchyChangeListener) {
        listeners.hierarchyListener = onHierarchyChangeListener;
    }

    public ArrayList<CheckBox> getCheckBoxList() {
        return checkBoxList;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // An index below 0 means append. Appending leaves every existing position valid, so only
        // the new child is scanned. An insert shifts later boxes, so the whole list is rebuilt.
        if (index < 0 || index == getChildCount() - 1) {
            registerView(child);
        } else {
            refresh();
        }
    }

    /**
     * Matches by reference, not by equals.
     */
    private int indexOfCheckBox(CheckBox checkBox) {
        for (int i = 0; i < checkBoxList.size(); i++) {
            if (checkBoxList.get(i) == checkBox) return i;
        }
        return -1;
    }

    private void unregisterView(View child) {
        if (child instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) child;
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setOnClickListener(null);
            int index = indexOfCheckBox(checkBox);
            if (index > -1) {
                checkBoxList.remove(index);
            }
        } else if (child instanceof ViewGroup && !(child instanceof MyCheckBoxGroup)) {
            ViewGroup viewGroup = (ViewGroup) child;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                unregisterView(viewGroup.getChildAt(i));
            }
        }
    }

    private void registerView(View child) {
        if (child instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) child;
            // A listener is attached only if that kind of item listener is set. Setting one later
            // calls refresh, which attaches it to boxes already tracked.
            if (listeners.checkChangedListener!= null) {
                checkBox.setOnCheckedChangeListener(listeners);
            }
            if (listeners.clickListener != null) {
                checkBox.setOnClickListener(listeners);
            }
            checkBoxList.add(checkBox);
        } else if (child instanceof ViewGroup && !(child instanceof MyCheckBoxGroup)) {
            ViewGroup viewGroup = (ViewGroup) child;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                registerView(viewGroup.getChildAt(i));
            }
        }
    }

    public void setChecked(int position) {
        // Positions out of range are ignored. This method only checks boxes and never unchecks
        // them.
        if (position < 0 || position >= checkBoxList.size()) return;
        checkBoxList.get(position).setChecked(true);
    }

    public void setCheckedId(@IdRes int id) {
        for (int i = 0; i < checkBoxList.size(); i++) {
            if (checkBoxList.get(i).getId() == id) {
                setChecked(i);
                return;
            }
        }
        // When no tracked box has this id, the miss is logged instead of thrown.
        Log.e(tag, "setCheckedId: 没有找到包对应资源的CheckBox");
    }

    public void setOnItemClickListener(OnItemListener listener) {
        this.listeners.clickListener = listener;
        refresh();
    }

    public void setOnItemCheckChangedListener(OnItemListener listener) {
        this.listeners.checkChangedListener = listener;
        refresh();
    }

    /**
     * 重新收集子 View 中的 CheckBox 并注册监听器
     */
    public void refresh() {
        // Old listeners are cleared before the list is rebuilt, so boxes no longer found do not
        // keep reporting.
        if (listeners.checkChangedListener != null || listeners.clickListener != null) {
            for (CheckBox checkBox : checkBoxList) {
                if (listeners.checkChangedListener != null) {
                    checkBox.setOnCheckedChangeListener(null);
                }
                if (listeners.clickListener != null) {
                    checkBox.setOnClickListener(null);
                }
            }
        }
        checkBoxList.clear();
        // Rebuilds from the direct children in order, going into nested plain groups.
        for (int i = 0; i < getChildCount(); i++) {
            registerView(getChildAt(i));
        }
    }

    public int getCheckedCount() {
        int count = 0;
        for (CheckBox checkBox : checkBoxList) {
            if (checkBox.isChecked()) {
                count++;
            }
        }
        return count;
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
            // The removed view is unregistered before the caller is told, so the caller's listener
            // already sees the list without it.
            unregisterView(child);
            if (hierarchyListener != null) {
                hierarchyListener.onChildViewRemoved(parent, child);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            //通知选中状态的改变
            CheckBox checkBox = (CheckBox) buttonView;
            // The position is looked up when the event fires, so it matches the current list. A
            // box that is no longer tracked is ignored.
            int index = checkBoxList.indexOf(checkBox);
            if (index < 0) return;
            if (checkChangedListener != null) {
                checkChangedListener.onItemAction(checkBox, index);
            }
        }

        @Override
        public void onClick(View v) {
            // Only tracked CheckBoxes get this listener through registerView, so the cast holds.
            CheckBox checkBox = (CheckBox) v;
            int index = checkBoxList.indexOf(checkBox);
            if (index < 0) return;
            if (clickListener != null) {
                clickListener.onItemAction(checkBox, index);
            }
        }

    }

    public interface OnItemListener {
        void onItemAction(CheckBox checkBox, int position);
    }
}
