// Stand-in for YImagePicker's ProgressSceneEnum (com.ypx.imagepicker.data), which no registry
// serves: what a progress dialog is shown for.
package com.ypx.imagepicker.data;

public enum ProgressSceneEnum {
    loadMediaItem, crop
}
