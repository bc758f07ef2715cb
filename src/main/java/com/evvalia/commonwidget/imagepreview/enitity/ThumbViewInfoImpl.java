package com.evvalia.commonwidget.imagepreview.enitity;

/**
 * One picture to preview: its address.
 */
public class ThumbViewInfoImpl {

    private final String url;

    public ThumbViewInfoImpl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
