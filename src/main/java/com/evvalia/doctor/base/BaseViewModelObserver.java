/*
 * LiveData Observer base that adds nothing; subclasses implement onChanged.
 */
package com.evvalia.doctor.base;

import androidx.lifecycle.Observer;

public abstract class BaseViewModelObserver<T> implements Observer<T> {
}
