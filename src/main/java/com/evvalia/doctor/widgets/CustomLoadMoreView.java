package com.evvalia.doctor.widgets;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.evvalia.doctor.R;

/**
 * 分页控件
 */

public final class CustomLoadMoreView extends LoadMoreView {
    
    
    /**
     * Returns this app's load-more layout. The end, fail and loading ids below must exist inside
     * it.
     */
    @Override
    public int a() {
        return R.layout.view_load_more;
    }
    
    @Override
    protected int b() {
        return R.id.load_more_load_end_view;
    }
    
    @Override
    protected int c() {
        return R.id.load_more_load_fail_view;
    }
    
    @Override
    protected int e() {
        return R.id.load_more_loading_view;
    }
    
    @Override
    public boolean f() {
        return false;
    }
}
