/*
 * Inflates a layout once without a parent and serves its child views by id through a per-instance
 * SparseArray cache, so repeated lookups of the same id skip findViewById. The visibility, text
 * and click helpers all go through findView and return this for chaining. CommonDialog creates one
 * per dialog and uses getView as the content view.
 */
package com.evvalia.commonwidget.dailog;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class DialogViewHolder {

    public Context context;
    /**
     * 缓存查找到的控件
     */
    private final SparseArray<View> views;
    private View rootView;

    private DialogViewHolder(Context context, int layoutId) {
        this.context = context;
        this.views = new SparseArray<View>();
        // With a null root, the XML root's layout_ attributes are not applied at inflation.
        this.rootView = View.inflate(context, layoutId, null);
    }

    public static DialogViewHolder create(Context context, int layoutId) {
        return new DialogViewHolder(context, layoutId);
    }

    public DialogViewHolder setGone(int viewId) {
        View view = findView(viewId);
        view.setVisibility(View.GONE);
        return this;
    }

    public DialogViewHolder setInvisible(int viewId) {
        View view = findView(viewId);
        view.setVisibility(View.INVISIBLE);
        return this;
    }

    public DialogViewHolder setVisible(int viewId) {
        View view = findView(viewId);
        view.setVisibility(View.VISIBLE);
        return this;
    }

    public View getView() {
        return rootView;
    }

    public DialogViewHolder setText(int viewId, CharSequence text) {
        ((TextView) findView(viewId)).setText(text);
        return this;
    }

    public DialogViewHolder setTextRes(int viewId, int resId) {
        ((TextView) findView(viewId)).setText(resId);
        return this;
    }

    public DialogViewHolder setOnClickListener(int viewId,
                                               View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * Caches whatever findViewById returns; a missing id caches null, which fails the null check
     * and is searched again on the next call. The unchecked cast lets a wrong target type surface
     * as a ClassCastException at the caller.
     */
    public <T extends View> T findView(int viewId) {
        View result = views.get(viewId);
        if (result == null) {
            result = rootView.findViewById(viewId);
            views.put(viewId, result);
        }
        return (T) result;
    }
}
