/*
 * Base fragment that keeps userVisible in step with hide/show changes and the visible hint. Like
 * the activity base, it creates an ActivityResultHelper bound to this fragment on the first
 * openActivityForResult call and forwards each onActivityResult to it from then on.
 */
package com.evvalia.api.base;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.api.RxFragment;
import com.evvalia.api.utils.ActivityResultHelper;

public class BasicFragment extends RxFragment {

    /**
     * Holds whichever of onHiddenChanged or setUserVisibleHint ran last; false until either one is
     * called.
     */
    protected boolean userVisible = false;

    @Nullable private ActivityResultHelper activityResultHelper;

    protected void openActivity(Class<? extends Activity> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until openActivityForResult has run once, so earlier results only reach super.
        if (activityResultHelper != null) {
            activityResultHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        userVisible = !hidden;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    public void openActivityForResult(@NonNull Class<? extends Activity> tClass, @Nullable ActivityResultHelper.OnActivityResultListener listener) {
        openActivityForResult(tClass, null, listener);
    }

    public void openActivityForResult(@NonNull Class<? extends Activity> tClass, @Nullable Intent intent, @Nullable ActivityResultHelper.OnActivityResultListener listener) {
        // Created lazily and reused, so later results reach the helper that started the request.
        if (null == activityResultHelper) {
            activityResultHelper = new ActivityResultHelper(this);
        }
        activityResultHelper.startActivityForResult(tClass, intent, listener);
    }

    protected BasicFragment getSelf() {
        return this;
    }
}
