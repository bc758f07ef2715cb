/*
 * Connects a text field to ChatEditFansNameDialog: afterTextChanged hands the edited text to the
 * dialog's onNameTextChanged, while beforeTextChanged and onTextChanged pass this watcher and
 * their arguments to TextWatcherNotifier instead of to the dialog.
 */
package com.evvalia.doctor.widgets.dialog;

import android.text.Editable;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;
import com.evvalia.api.interfaces.TextWatcherNotifier;

public final class FansNameTextWatcher implements OnTextChangedWatcherListener {
    /**
     * The dialog given at construction; every afterTextChanged call goes to it alone.
     */
    private final ChatEditFansNameDialog dialog;

    public FansNameTextWatcher(ChatEditFansNameDialog chatEditFansNameDialog) {
        this.dialog = chatEditFansNameDialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.dialog.onNameTextChanged(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextWatcherNotifier.notifyBeforeTextChanged(this, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherNotifier.notifyTextChanged(this, s, start, before, count);
    }
}
