/*
 * Re-declares two TextWatcher callbacks without defaults, so implementers still supply all three
 * methods, afterTextChanged included.
 */
package com.evvalia.api.interfaces;

import android.text.TextWatcher;

public interface OnTextChangedWatcherListener extends TextWatcher {

    @Override
    void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    void onTextChanged(CharSequence s, int start, int before, int count);

}
