/*
 * Wraps an Android Dialog around a layout inflated by DialogViewHolder: subclasses fill the views
 * in bindView, and callers shape the window through chained setters. The constructor inflates the
 * layout, builds the Dialog with the library's dialog style, sets the content view, caches the
 * Window and then calls bindView, so every setter can run right after construction and before
 * show(). Gravity, animation, dim and position setters write to the cached Window, size setters
 * edit its attributes and report them through onWindowAttributesChanged, and the listener and
 * cancel setters go to the Dialog. Each setter returns this, so a whole setup reads as one chain
 * ending in show().
 */
package com.evvalia.commonwidget.dailog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

import com.evvalia.commonwidget.R;

/**
 * 用于显示自定义Dialog
 */

public abstract class CommonDialog {

    /**
     * The constructor assigns all four fields once, and no method replaces them, so every setter
     * works on the same Dialog and Window.
     */
    private DialogViewHolder viewHolder;
    private View contentView;
    private Dialog dialog;
    private Window window;

    public CommonDialog(Context context, int layoutId) {

        if (viewHolder == null) {
            viewHolder = DialogViewHolder.create(context, layoutId);
        }
        contentView = viewHolder.getView();
        if (dialog == null) {
            dialog = new Dialog(context, R.style.dialog);
        }

        dialog.setContentView(contentView);
        window = dialog.getWindow();
        // bindView runs inside this constructor, before any subclass constructor body or field
        // initializer has run, so implementations should use only the holder and values already
        // available at that point.
        bindView(viewHolder);
    }


    /**
     * Static and independent of any instance: it returns an AppCompat builder with only the title
     * and message set, and leaves buttons and show() to the caller.
     */
    public static AlertDialog.Builder createAlertBuilder(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message);
    }

    public abstract void bindView(DialogViewHolder holder);


    /**
     * 设置对话框 自定义位置
     */
    public CommonDialog setPosition(int left, int top) {
        // Gravity is forced to BOTTOM, so y is counted from the bottom edge; for example,
        // setPosition(0, 100) lifts the window 100 px above the bottom. setGravity replaces
        // earlier gravity, so whichever of this, setBottomFill, the side setters or setTopCenter
        // runs last wins.
        LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.x = left;
        lp.y = top;
        window.setAttributes(lp);
        return this;
    }


    /**
     * 设置居底部
     */
    public CommonDialog setBottomFill() {
        // Sets the animation first and then the gravity; unlike setTopAnimation, this path does
        // not add FLAG_DIM_BEHIND itself.
        setBottomAnimation();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        return this;
    }

    /**
     * 设置底部动画
     */
    @SuppressLint("NewApi")
    public CommonDialog setBottomAnimation() {
        window.setWindowAnimations(R.style.window_bottom_in_bottom_out);
        return this;
    }

    /**
     * 设置居左显示
     */
    public CommonDialog setLeftSide() {
        window.setWindowAnimations(R.style.window_left_in_left_out);
        // FLAG_DIM_BEHIND makes the window's dimAmount, as set by setDimAmount, darken what lies
        // behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.LEFT);
        return this;
    }

    /**
     * 设置居左显示
     */
    public CommonDialog setLeftCenter() {
        window.setWindowAnimations(R.style.window_left_in_left_out);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.LEFT | Gravity.CENTER);
        return this;
    }

    /**
     * 设置居右显示
     */
    public CommonDialog setRightSide() {
        window.setWindowAnimations(R.style.window_right_in_right_out);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.RIGHT);
        return this;
    }

    /**
     * 设置居顶部
     */
    public CommonDialog setTopCenter() {
        setTopAnimation();
        window.setGravity(Gravity.TOP | Gravity.CENTER);
        return this;
    }

    /**
     * 设置顶部动画
     */
    public CommonDialog setTopAnimation() {
        window.setWindowAnimations(R.style.window_top_in_top_out);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this;
    }

    public CommonDialog setHeightMatchParent() {
        // Edits the Window's own attributes object in place, then tells the Dialog they changed;
        // setWidth, setHeight, setSize and setFullScreen follow the same pattern, so for each
        // dimension the latest call wins.
        LayoutParams attributes = window.getAttributes();
        attributes.height = LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(attributes);
        return this;
    }

    public CommonDialog setFullScreen() {
        LayoutParams attributes = window.getAttributes();
        attributes.height = LayoutParams.MATCH_PARENT;
        attributes.width = LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(attributes);
        return this;
    }

    public CommonDialog setWidthMatchParent() {
        LayoutParams attributes = window.getAttributes();
        attributes.width = LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(attributes);
        return this;
    }

    public DialogViewHolder getViewHolder() {
        return viewHolder;
    }

    public CommonDialog setTypeAlert() {
        window.setType(LayoutParams.TYPE_SYSTEM_ALERT);
        return this;
    }


    /**
     * 显示对话框
     */
    public CommonDialog show() {
        // Repeated calls while the dialog is visible do nothing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        return CommonDialog.this;
    }

    public CommonDialog showWithAnimation(@StyleRes int animation) {
        // Unlike show(), there is no isShowing guard; the animation style is set before show() so
        // that the entry animation uses it.
        window.setWindowAnimations(animation);
        dialog.show();
        return CommonDialog.this;
    }

    /**
     * 设置窗口的透明度
     *
     * @param dimAmount dimAmount 0(全透明) 到 1(全黑暗)
     */
    public CommonDialog setDimAmount(double dimAmount) {
        // Values outside 0 to 1 are ignored and the current dim is kept; for example, 1.5 changes
        // nothing, while 0.3 stores 0.3f.
        if (dimAmount < 0 || dimAmount > 1)
            return this;
        LayoutParams lp = window.getAttributes();
        lp.dimAmount = (float) dimAmount;
        window.setAttributes(lp);
        return this;
    }

    /**
     * 设置对话框的宽度
     *
     * @param width 宽度值
     */
    public CommonDialog setWidth(int width) {
        LayoutParams lp = window.getAttributes();
        lp.width = width;
        dialog.onWindowAttributesChanged(lp);
        return this;
    }

    /**
     * 设置对话框onKey按键监听
     */
    public CommonDialog setOnKeyListener(DialogInterface.OnKeyListener listener) {
        dialog.setOnKeyListener(listener);
        return this;
    }


    /**
     * 设置对话框大小
     */
    public CommonDialog setSize(int width, int height) {
        LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = height;
        dialog.onWindowAttributesChanged(lp);
        return this;
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        // Acts only while the dialog is showing, so calling it on a hidden or already dismissed
        // dialog does nothing.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 设置对话框是否可以点击外围取消
     */
    public CommonDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 设置对话框高度
     */
    public CommonDialog setHeight(int height) {
        LayoutParams lp = window.getAttributes();
        lp.height = height;
        dialog.onWindowAttributesChanged(lp);
        return CommonDialog.this;
    }

    public void dismissSafely() {
        // Runs the same isShowing check that dismiss() performs again.
        if (null != dialog && dialog.isShowing()) {
            dismiss();
        }
    }

    /**
     * 设置对话框消失的监听
     */
    public CommonDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(onDismissListener);
        return CommonDialog.this;
    }

    /**
     * 设置取消监听
     */
    public CommonDialog setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
        return CommonDialog.this;
    }

    /**
     * 设置取消标记
     */
    public CommonDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return CommonDialog.this;
    }
}
