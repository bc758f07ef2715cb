package com.evvalia.doctor.widgets.dialog;

import android.text.Editable;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;

public final class FansNameTextWatcher implements OnTextChangedWatcherListener {
    /**
     * Each text change is forwarded to this dialog.
     */
    private final ChatEditFansNameDialog dialog;

    public FansNameTextWatcher(ChatEditFansNameDialog chatEditFansNameDialog) {
        this.dialog = chatEditFansNameDialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only the final text after each edit is passed on.
        this.dialog.onNameTextChanged(editable);
    }
}
