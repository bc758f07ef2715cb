/*
 * A numeric edit text capped at CODE_LENGTH characters that passes its whole text to an optional
 * listener after every edit. Because of the length filter, typing never produces a code longer
 * than six characters. reset empties the field, and this itself reaches the listener as an empty
 * string, because it goes through the same text watcher.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of a verification code of up to six digits; the listener hears the whole code after each
 * change.
 */
public class CodeView extends AppCompatEditText {

    public static final int CODE_LENGTH = 6;

    @Nullable
    private OnTextChangedListener onTextChangedListener;

    public CodeView(Context context) {
        this(context, null);
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any input filters set from XML attributes, so the six-character cap
        // is the only filter left.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener can be set after construction or set back to null, so it is checked
                // on every change.
                if (onTextChangedListener != null) {
                    onTextChangedListener.onTextChanged(s.toString());
                }
            }
        });
    }

    public void setOnTextChangedListener(@Nullable OnTextChangedListener listener) {
        this.onTextChangedListener = listener;
    }

    /**
     * Clears the code so that it can be typed again.
     */
    public void reset() {
        setText("");
    }

    public interface OnTextChangedListener {
        void onTextChanged(@NonNull String text);
    }
}
