/*
 * Forwards text changes from the fan search field: after each edit the new text goes to the
 * activity's onSearchTextChanged, while the before and during callbacks go to TextWatcherNotifier
 * along with this watcher.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.text.Editable;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;
import com.evvalia.api.interfaces.TextWatcherNotifier;

public final class SearchFansTextWatcher implements OnTextChangedWatcherListener {
  private final SearchFansActivity activity;

  public SearchFansTextWatcher(SearchFansActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // Only this callback reaches the activity, so the search always sees the finished text of each
    // edit.
    activity.onSearchTextChanged(editable);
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
