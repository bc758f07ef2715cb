package com.evvalia.doctor.utils;

import com.evvalia.doctor.utils.picker.CustomImgPickerPresenter;

/**
 * The look and behaviour of the image picker where avatars, certificates and other photos are
 * chosen: the app's picker presenter (CustomImgPickerPresenter).
 */
public class AvatarSelectPresenter extends CustomImgPickerPresenter {
}
