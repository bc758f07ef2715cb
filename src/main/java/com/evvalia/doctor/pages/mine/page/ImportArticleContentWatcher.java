/*
 * Text watcher for the link field of ImportArticleActivity. Each finished edit is forwarded to
 * onLinkChanged with the current Editable. The beforeTextChanged and onTextChanged phases hold no
 * logic and are passed, together with this watcher, to TextWatcherNotifier.
 */
package com.evvalia.doctor.pages.mine.page;

import android.text.Editable;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;
import com.evvalia.api.interfaces.TextWatcherNotifier;

/**
 * <p>
 * Package: com.evvalia.doctor.pages.mine.page
 */
public final class ImportArticleContentWatcher
implements OnTextChangedWatcherListener {

  private final ImportArticleActivity activity;

  public ImportArticleContentWatcher(
      ImportArticleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable text) {
    // Called after every edit, so the activity sees the complete link text each time, including an
    // empty one after the field is cleared.
    activity.onLinkChanged(text);
  }

  @Override
  public void onTextChanged(CharSequence s,
      int start,
      int before,
      int count) {
    TextWatcherNotifier.notifyTextChanged(this, s, start, before, count);
  }

  @Override
  public void beforeTextChanged(CharSequence s,
      int start,
      int count,
      int after) {
    TextWatcherNotifier.notifyBeforeTextChanged(this, s, start, count, after);
  }
}
