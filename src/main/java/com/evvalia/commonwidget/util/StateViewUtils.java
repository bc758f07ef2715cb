package com.evvalia.commonwidget.util;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows a state (an empty list, an error, ...) in place of a content view: the state view takes
 * the content view's place and size in its parent (right after the caller's turn on the main
 * thread) and the content view is hidden, until
 * showContent brings the content back. Each content view shows at most one state at a time.
 */
public class StateViewUtils {

    private static final Map<View, WeakReference<View>> STATE_VIEWS = new WeakHashMap<>();

    /**
     * Shows the layout layoutId in place of target; returns the view made from it (null when
     * target has no parent to show it in).
     */
    @Nullable
    public static View showStateView(@NonNull View target, @LayoutRes int layoutId) {
        ViewGroup parent = target.getParent() instanceof ViewGroup ? (ViewGroup) target.getParent() : null;
        View stateView = LayoutInflater.from(target.getContext()).inflate(layoutId, parent, false);
        return show(target, stateView);
    }

    /**
     * Shows an icon above a grey text, centred in the place of target; returns that view.
     */
    @Nullable
    public static View showEmpty(@NonNull View target, @DrawableRes int iconRes, String text) {
        float density = target.getResources().getDisplayMetrics().density;
        LinearLayout emptyView = new LinearLayout(target.getContext());
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(target.getContext());
        icon.setImageResource(iconRes);
        emptyView.addView(icon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = new TextView(target.getContext());
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (12 * density);
        emptyView.addView(textView, textParams);
        return show(target, emptyView);
    }

    /**
     * Removes the state shown in place of target, if any, and shows target again.
     */
    public static void showContent(@NonNull View target) {
        removeState(target);
        target.setVisibility(View.VISIBLE);
    }

    /**
     * The state view takes target's place once the caller is done with it, and only if the caller
     * has not placed it elsewhere (as an adapter's empty view, say): then target stays as it is.
     */
    @Nullable
    private static View show(View target, View stateView) {
        removeState(target);
        if (!(target.getParent() instanceof ViewGroup)) {
            return null;
        }
        WeakReference<View> reference = new WeakReference<>(stateView);
        STATE_VIEWS.put(target, reference);
        target.post(() -> {
            if (STATE_VIEWS.get(target) != reference || !(target.getParent() instanceof ViewGroup)) {
                return;
            }
            if (stateView.getParent() != null) {
                STATE_VIEWS.remove(target);
                return;
            }
            ViewGroup parent = (ViewGroup) target.getParent();
            parent.addView(stateView, parent.indexOfChild(target), copyLayoutParams(target.getLayoutParams()));
            target.setVisibility(View.GONE);
        });
        return stateView;
    }

    private static void removeState(View target) {
        WeakReference<View> reference = STATE_VIEWS.remove(target);
        View stateView = reference == null ? null : reference.get();
        if (stateView != null && stateView.getParent() instanceof ViewGroup) {
            ((ViewGroup) stateView.getParent()).removeView(stateView);
        }
    }

    /**
     * A copy of params of the same class (layout params keep per-view state, so the state view
     * gets its own), or params as they are when the class offers no copy constructor.
     */
    private static ViewGroup.LayoutParams copyLayoutParams(ViewGroup.LayoutParams params) {
        if (params == null) {
            return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        for (Class<?> c = params.getClass(); c != null && ViewGroup.LayoutParams.class.isAssignableFrom(c); c = c.getSuperclass()) {
            try {
                Constructor<? extends ViewGroup.LayoutParams> constructor = params.getClass().getConstructor(c);
                return constructor.newInstance(params);
            } catch (ReflectiveOperationException ignored) {
                // No copy constructor taking this class: try its superclass.
            }
        }
        return params;
    }
}
