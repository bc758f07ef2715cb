// Stand-in for YImagePicker's IReloadExecutor (com.ypx.imagepicker.data), which no registry
// serves: the type of a presenter hook's argument; nothing is called on it.
package com.ypx.imagepicker.data;

public interface IReloadExecutor {
}
