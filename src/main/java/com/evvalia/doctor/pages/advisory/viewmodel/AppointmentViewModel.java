/*
 * Empty view model for the appointment page, adding nothing to BaseViewModel.
 */
package com.evvalia.doctor.pages.advisory.viewmodel;

import com.evvalia.doctor.base.BaseViewModel;

public class AppointmentViewModel extends BaseViewModel {

}
