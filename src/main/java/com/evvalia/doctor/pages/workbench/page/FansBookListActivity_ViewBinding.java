/*
 * Binds the list, the count text and the count panel of FansBookListActivity by id, searching from
 * the window's decor view, and nulls them on unbind. A missing or mistyped id throws at bind time,
 * and a second unbind throws because target was cleared on the first call.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class FansBookListActivity_ViewBinding implements Unbinder {
    private FansBookListActivity target;

    @UiThread
    public FansBookListActivity_ViewBinding(FansBookListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FansBookListActivity_ViewBinding(FansBookListActivity target, View source) {
        this.target = target;

        target.rvFansBookList = Utils.findRequiredViewAsType(source, R.id.rv_fans_book_list, "field 'rvFansBookList'", RecyclerView.class);
        target.tvFansBookCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_book_count, "field 'tvFansBookCount'", TextView.class);
        target.llFansBookCount = Utils.findRequiredViewAsType(source, R.id.ll_fans_book_count, "field 'llFansBookCount'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FansBookListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what makes a repeated unbind hit the exception
        // above.
        this.target = null;

        target.rvFansBookList = null;
        target.tvFansBookCount = null;
        target.llFansBookCount = null;
    }
}
