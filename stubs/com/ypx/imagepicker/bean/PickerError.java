// Stand-in for YImagePicker's PickerError (com.ypx.imagepicker.bean), which no registry serves:
// why a pick ended without items, handed to OnImagePickCompleteListener2.onPickFailed.
package com.ypx.imagepicker.bean;

public enum PickerError {
    CANCEL("picking was cancelled"),
    NO_PICKER_APP("no app on this device can pick or capture this media"),
    MEDIA_NOT_FOUND("none of the chosen files could be read or met the limits");

    private final String message;

    PickerError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
