package com.evvalia.doctor.pages.workbench.viewmodel;

import com.evvalia.doctor.base.BaseViewModel;

/**
 * Declares no state or behaviour of its own beyond the base ViewModel.
 */
public class ProjectViewModel extends BaseViewModel {
}
