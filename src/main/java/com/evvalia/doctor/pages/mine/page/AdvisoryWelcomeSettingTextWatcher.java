/*
 * Text watcher that reports each completed edit of a field to
 * AdvisoryWelcomeSettingActivity.updateWordCount. The two earlier TextWatcher phases carry no
 * logic here; they are passed, together with this watcher, to TextWatcherNotifier.
 */
package com.evvalia.doctor.pages.mine.page;

import android.text.Editable;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;
import com.evvalia.api.interfaces.TextWatcherNotifier;

/**
 * <p>
 * Package: com.evvalia.doctor.pages.mine.page
 */
public final class AdvisoryWelcomeSettingTextWatcher
implements OnTextChangedWatcherListener {

  private final AdvisoryWelcomeSettingActivity activity;

  public AdvisoryWelcomeSettingTextWatcher(
      AdvisoryWelcomeSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Runs after every change, so the activity always receives the whole current text rather than
    // the changed range.
    activity.updateWordCount(s);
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
