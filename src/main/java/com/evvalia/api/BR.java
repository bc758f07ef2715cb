package com.evvalia.api;

/**
 * Id of the data-binding variable that BaseBindingViewHolder sets on its item bindings.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 10;
}
