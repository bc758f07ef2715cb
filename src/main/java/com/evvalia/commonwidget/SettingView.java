/*
 * Inflates its row layout into itself through view binding and fills the title and hint from the
 * sv_title and sv_hint XML attributes; setHint can replace the hint later.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.evvalia.commonwidget.databinding.ViewSettingBinding;

/**
 * A settings row: its title (attribute sv_title) on the left and a hint on the right.
 */
public class SettingView extends FrameLayout {

    private final ViewSettingBinding binding;

    public SettingView(Context context) {
        this(context, null);
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSettingBinding.inflate(LayoutInflater.from(context), this, true);
        // A view created in code has no attributes, so both texts keep what the layout gives them.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingView);
            binding.tvTitle.setText(typedArray.getString(R.styleable.SettingView_sv_title));
            binding.tvHint.setText(typedArray.getString(R.styleable.SettingView_sv_hint));
            // The TypedArray is recycled once both values have been read, as the platform
            // requires.
            typedArray.recycle();
        }
    }

    public void setHint(String hint) {
        binding.tvHint.setText(hint);
    }
}
