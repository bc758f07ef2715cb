/*
 * Edit text that shows a clear icon in its right compound-drawable slot only while it has text,
 * has focus and showClear is on. A release inside that icon's area empties the field. initView
 * hooks a focus listener and a text watcher so the icon state is re-checked whenever focus or text
 * changes. A static helper also builds a horizontal shake animation.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带有  叉叉  按钮
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearIcon;
    /**
     * This starts false, so the icon stays hidden until setVisibleClear(true) is called.
     */
    private boolean showClear;


    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // A right drawable set in the layout wins over the built-in delete icon. Explicit bounds
        // are needed because setCompoundDrawables does not size drawables itself.
        clearIcon = getCompoundDrawables()[2];
        if (null == clearIcon) {
            clearIcon = getResources().getDrawable(R.drawable.ic_input_delete);
        }
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // 默认设置隐藏图标
        updateClearIcon();
        // 焦点改变时的监听
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        // 输入框内容改变时的监听
        addTextChangedListener(new ClearTextWatcher(this));
    }

    /**
     * 抖动动画
     */
    public void shake() {
        this.setAnimation(createShakeAnimation(5));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 判断位置
        if (getCompoundDrawables()[2] != null) {
            // x坐标落在右侧清除图标范围内
            boolean touchable = event.getX() > (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth())
                    && (event.getX() < ((getWidth() - getPaddingRight())));
            // The hit zone is the icon-wide strip just inside the right padding. For example, with
            // width 400, paddingRight 20 and a 48px icon, it is 332 < x < 380. The event still
            // goes to super, so normal cursor and focus handling continues.
            if (touchable && event.getAction() == MotionEvent.ACTION_UP) {
                this.setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    public void setVisibleClear(boolean visibleClear) {
        this.showClear = visibleClear;
        updateClearIcon();
    }

    public void onTextUpdated(Editable s) {
        updateClearIcon();
    }

    protected void updateClearIcon() {
        // getCompoundDrawables is re-read each time so that the left, top and bottom drawables set
        // elsewhere are kept.
        Drawable right = !TextUtils.isEmpty(getText()) && showClear && hasFocus() ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 晃动动画
     *
     * @param shake 抖动次数
     */
    public static Animation createShakeAnimation(int shake) {
        // The view moves 10px right and back. CycleInterpolator(shake) repeats that shake times
        // within 1000ms, so 5 gives five 200ms swings.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(shake));
        translateAnimation.setDuration(1000);
        return translateAnimation;

    }
}
