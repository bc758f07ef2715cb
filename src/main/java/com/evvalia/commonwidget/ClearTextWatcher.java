package com.evvalia.commonwidget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Tells a ClearEditText of each change of its text, so that it can show or hide its clear icon.
 */
public class ClearTextWatcher implements TextWatcher {

    private final ClearEditText editText;

    public ClearTextWatcher(ClearEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        editText.onTextUpdated(s);
    }
}
