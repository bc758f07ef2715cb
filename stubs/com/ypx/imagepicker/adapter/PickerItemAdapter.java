// Stand-in for YImagePicker's PickerItemAdapter (com.ypx.imagepicker.adapter), which no registry
// serves: the type of a presenter hook's argument. The system picker draws its own grid, so
// there is no adapter and nothing is called on it.
package com.ypx.imagepicker.adapter;

public class PickerItemAdapter {
}
