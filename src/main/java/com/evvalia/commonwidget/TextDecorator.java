package com.evvalia.commonwidget;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Styles parts of a TextView's text: decorate(textView, text), then colour, size or make
 * clickable parts given by their text (its first occurrence) or by offsets, then build() sets the
 * styled text on the view.
 */
public class TextDecorator {

    private final TextView textView;
    private final String content;
    private final SpannableString spannable;
    private boolean clickable;

    private TextDecorator(TextView textView, String content) {
        this.textView = textView;
        this.content = content == null ? "" : content;
        this.spannable = new SpannableString(this.content);
    }

    public static TextDecorator decorate(TextView textView, String content) {
        return new TextDecorator(textView, content);
    }

    /**
     * The span is applied to each of texts; a text not found in the content is skipped.
     */
    public TextDecorator makeTextClickable(ClickableSpan clickableSpan, String... texts) {
        for (String text : texts) {
            int start = indexOf(text);
            if (start >= 0) {
                spannable.setSpan(clickableSpan, start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                clickable = true;
            }
        }
        return this;
    }

    /**
     * Makes start..end clickable; a tap calls listener with the view and that part of the text.
     */
    public TextDecorator makeTextClickable(final OnTextClickListener listener, final int start, final int end, final boolean underlineText) {
        if (isRange(start, end)) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onTextClick(widget, content.substring(start, end));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(underlineText);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            clickable = true;
        }
        return this;
    }

    public TextDecorator setTextColor(@ColorRes int colorRes, String... texts) {
        for (String text : texts) {
            int start = indexOf(text);
            if (start >= 0) {
                setTextColor(colorRes, start, start + text.length());
            }
        }
        return this;
    }

    public TextDecorator setTextColor(@ColorRes int colorRes, int start, int end) {
        if (isRange(start, end)) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorRes)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * size is in pixels.
     */
    public TextDecorator setAbsoluteSize(int size, String... texts) {
        for (String text : texts) {
            int start = indexOf(text);
            if (start >= 0) {
                setAbsoluteSize(size, start, start + text.length());
            }
        }
        return this;
    }

    public TextDecorator setAbsoluteSize(int size, int start, int end) {
        if (isRange(start, end)) {
            spannable.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * Sets the styled text on the view; with clickable parts the view also gets link movement
     * and no highlight on press.
     */
    public void build() {
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        textView.setText(spannable);
    }

    private int indexOf(String text) {
        return text == null || text.isEmpty() ? -1 : content.indexOf(text);
    }

    private boolean isRange(int start, int end) {
        return start >= 0 && start < end && end <= content.length();
    }

    public interface OnTextClickListener {
        void onTextClick(View view, String clickText);
    }
}
