package com.evvalia.api;

/**
 * Ids of the data-binding variables that the api module's bases set: the fragment of a
 * BaseBindingFragment, the item view model of a BaseBindingViewHolder.
 */
public class BR {
    public static final int _all = 0;
    public static final int fragment = 8;
    public static final int viewModel = 10;
}
