/*
 * ViewModel base type that adds no members of its own.
 */
package com.evvalia.doctor.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
