package com.evvalia.doctor.base;

import androidx.lifecycle.ViewModel;

/**
 * A screen with a ViewModel: createViewModel makes and observes it before the views are set up
 * (BaseActivity's init step).
 */
public abstract class BaseViewModelActivity extends BaseActivity {

    protected abstract ViewModel createViewModel();

    @Override
    protected void init() {
        createViewModel();
    }
}
