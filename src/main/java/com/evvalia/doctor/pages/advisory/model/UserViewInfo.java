package com.evvalia.doctor.pages.advisory.model;

import com.evvalia.commonwidget.imagepreview.enitity.ThumbViewInfoImpl;

/**
 * A picture of a message to preview with GPreviewBuilder.
 */
public class UserViewInfo extends ThumbViewInfoImpl {

    public UserViewInfo(String url) {
        super(url);
    }
}
