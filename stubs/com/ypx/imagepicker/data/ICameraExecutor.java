// Stand-in for YImagePicker's ICameraExecutor (com.ypx.imagepicker.data), which no registry
// serves: the type of a presenter hook's argument. The system picker has no camera tile, so the
// hook is never reached and nothing is called on it.
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
}
