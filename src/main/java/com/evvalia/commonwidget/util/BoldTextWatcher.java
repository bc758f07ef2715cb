/*
 * Keeps a TextView's typeface bold while it holds text and normal while it is empty, checking
 * again after every text change. ViewUtils.addBoldTextWatcher runs this check once right away and
 * then registers the watcher on the view.
 */
package com.evvalia.commonwidget.util;

import android.text.Editable;
import android.text.TextUtils;
import android.graphics.Typeface;
import android.widget.TextView;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;

/**
 * 文本粗体样式监听器
 * <p>
 * 根据TextView内容自动调整字体粗体样式：
 * 1. 当文本为空时：移除粗体样式
 * 2. 当文本非空时：应用粗体样式
 */
public final class BoldTextWatcher implements OnTextChangedWatcherListener {
    private final TextView textView;

    /**
     * 构造函数
     * @param textView 需要监听样式变化的TextView，不能为null
     */
    public BoldTextWatcher(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable textEditable) {
        // This reads the view's own text and ignores the Editable argument, so a null argument (as
        // passed for a non-editable view) does no harm. Each branch acts only when the current
        // style differs, so repeated calls skip needless typeface changes and redraws.
        if (TextUtils.isEmpty(this.textView.getText())) {
            // 空文本处理：移除粗体样式
            if (this.textView.getTypeface().getStyle() == Typeface.BOLD) {
                Typeface typeface = Typeface.create(this.textView.getTypeface(), Typeface.NORMAL);
                this.textView.setTypeface(typeface, Typeface.NORMAL);
                this.textView.invalidate(); // 强制重绘
            }
        } else {
            // 非空文本处理：设置粗体样式
            if (this.textView.getTypeface().getStyle() != Typeface.BOLD) {
                Typeface typeface = Typeface.create(this.textView.getTypeface(), Typeface.BOLD);
                this.textView.setTypeface(typeface, Typeface.BOLD);
                this.textView.invalidate(); // 强制重绘
            }
        }
    }
}
