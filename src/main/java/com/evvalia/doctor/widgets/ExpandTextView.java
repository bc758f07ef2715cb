/*
 * Shows text cut to a line limit with a clickable " 展开" label at the end; tapping the label shows
 * the full text with a clickable " 收起" label, and tapping that brings back the cut text.
 * Truncation measures candidate strings with a StaticLayout whose width comes from setLayoutWidth,
 * so that width must be set before setCloseText is called. setCloseText stores the full text in
 * closeText, and both click handlers reuse it. maxLinesLimit keeps the collapsed limit while the
 * expanded state lifts the TextView limit to Integer.MAX_VALUE.
 */
package com.evvalia.doctor.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvalia.doctor.R;

public class ExpandTextView extends AppCompatTextView {

    public ExpandTextView(Context context) {
        super(context);
        // Builds the expand span in every constructor, and sets maxLinesLimit to 3 unless
        // setMaxLines already ran during super construction.
        initExpandSpan();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initExpandSpan();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initExpandSpan();
    }

    /**
     * 当前TextView所在布局的总宽度
     */
    private int layoutWidth = 0;
    /**
     * buildLayout subtracts the horizontal padding from this value to get the wrap width, so it
     * should be the real width available to the view.
     */
    public void setLayoutWidth(int width) {
        this.layoutWidth = width;
    }

    /**
     * TextView最大显示行数
     */
    private int maxLinesLimit;
    /**
     * No initializers here: setMaxLines may run from the super constructor, before field
     * initializers, and its values must survive.
     */
    private boolean maxLinesSet;
    @Override
    public void setMaxLines(int maxLines) {
        // Stored separately so the pre-Jelly Bean path can read it and the collapse handler can
        // restore it.
        maxLinesLimit = maxLines;
        // Marks the limit as explicit, so initExpandSpan keeps it instead of the default 3.
        maxLinesSet = true;
        super.setMaxLines(maxLinesLimit);
    }

    /**
     * 展开和收起的文字，及text属性
     */
    private String closeText;
    private SpannableString expandSpan = null;
    private String expandLabel = " 展开";
    private SpannableString collapseSpan = null;
    private String collapseLabel = " 收起";

    /**
     * The layout is used only to count lines and find line ends, never to draw, so it must wrap
     * with the same paint and spacing as the view.
     */
    private Layout buildLayout(String text) {
        Layout layout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            layout = new StaticLayout(text, getPaint(), layoutWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        } else {
            layout = new StaticLayout(text, getPaint(), layoutWidth - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
        }
        return layout;
    }

    public void setCloseText(CharSequence text) {
        // Null or empty input leaves both the shown text and closeText unchanged.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (null == expandSpan) {
            initExpandSpan();
        }
        closeText = text.toString();

        int maxLines;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            maxLines = this.getMaxLines();
        } else {
            maxLines = this.maxLinesLimit;
        }

        boolean canExpand = false;
        StringBuilder mNewText = new StringBuilder(closeText);
        // A limit of -1 skips measuring, and the whole text is shown with no label.
        if (maxLines != -1) {
            Layout layout = buildLayout(mNewText.toString());
            if (layout.getLineCount() > maxLines) {
                canExpand = true;
                // Cuts at the end of the last allowed line; with maxLines 3, text up to
                // getLineEnd(2) is kept and trailing whitespace is trimmed.
                String shortText = closeText.substring(0, layout.getLineEnd(maxLines - 1)).trim();
                mNewText = new StringBuilder(shortText);
                mNewText.append("...");
                // The label's characters are appended so the measured width includes the label
                // that will follow.
                mNewText.append(expandSpan);

                layout = buildLayout(mNewText.toString());
                // Drops one character at a time until "text...label" fits in maxLines, and stops
                // when nothing is left to drop.
                while (layout.getLineCount() > maxLines) {
                    int lastIndex = shortText.length() - 1;
                    if (lastIndex == -1) {
                        break;
                    }
                    shortText = shortText.substring(0, lastIndex);
                    mNewText = new StringBuilder(shortText);
                    mNewText.append("...");
                    mNewText.append(expandSpan);
                    layout = buildLayout(mNewText.toString());
                }
                // Removes the plain label characters, because the clickable span is appended after
                // setText in their place.
                mNewText.delete(mNewText.length() - expandSpan.length(),
                        mNewText.length());
            }
        }
        super.setText(mNewText.toString());
        if (canExpand) {
            append(expandSpan);
            // ClickableSpan only receives taps when a LinkMovementMethod is installed.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setExpandText(String currentText) {
        if (null == collapseSpan) {
            initCollapseSpan();
        }
        Layout layout = buildLayout(currentText);
        Layout layout1 = buildLayout(currentText + collapseLabel);

        // If adding the label would add a line, for example 5 lines becoming 6, a newline is
        // inserted so the label starts on its own line.
        if (layout1.getLineCount() > layout.getLineCount()) {
            // Shows closeText, not currentText; the expand handler passes closeText, so the
            // measured and shown text are the same.
            super.setText(closeText + "\n");
        } else {
            super.setText(closeText);
        }
        append(collapseSpan);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Forwards taps to the listener and draws the label in colorRes at a fixed 13dp size.
     */
    public class ButtonSpan extends ClickableSpan {
        View.OnClickListener clickListener;
        private Context mContext;
        private int colorRes;

        public ButtonSpan(Context context, View.OnClickListener clickListener, int colorRes) {
            this.clickListener = clickListener;
            this.mContext = context;
            this.colorRes = colorRes;
        }

        public int dpToPx(float dp) {
            float scale = Resources.getSystem().getDisplayMetrics().density;
            // Uses the system display density; at density 2.0, 13dp gives 26.5, which truncates to
            // 26px.
            return (int) (dp * scale + 0.5f);
        }

        @Override
        public void onClick(View widget) {
            if (clickListener != null)
                clickListener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(colorRes));
            ds.setTextSize(dpToPx(13));
            ds.setUnderlineText(false);
        }
    }

    private void initCollapseSpan() {
        collapseSpan = new SpannableString(collapseLabel);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through super so the restored limit does not mark maxLinesSet, then
                // rebuilds the truncated text from closeText.
                ExpandTextView.super.setMaxLines(maxLinesLimit);
                ExpandTextView.this.setCloseText(closeText);
            }
        };
        ClickableSpan clickSpan = new ButtonSpan(getContext(), listener, R.color.widget_color_them);

        UnderlineSpan uSpan = new UnderlineSpan();
        collapseSpan.setSpan(clickSpan, 0, collapseLabel.length(),
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        collapseSpan.setSpan(uSpan, 0, collapseLabel.length(),
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void initExpandSpan() {
        if (!maxLinesSet) {
            maxLinesLimit = 3;
        }
        expandSpan = new SpannableString(expandLabel);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lifts the limit through super so maxLinesLimit still holds the collapsed value
                // for the collapse handler.
                ExpandTextView.super.setMaxLines(Integer.MAX_VALUE);
                ExpandTextView.this.setExpandText(closeText);
            }
        };
        ClickableSpan clickSpan = new ButtonSpan(getContext(), listener, R.color.widget_color_them);

        UnderlineSpan uSpan = new UnderlineSpan();
        // Both the click and underline spans cover the whole label.
        expandSpan.setSpan(clickSpan, 0, expandLabel.length(),
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        expandSpan.setSpan(uSpan, 0, expandLabel.length(),
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
