package com.evvalia.commonwidget.imagepreview.loader;

/**
 * The callback handed to an {@link IZoomMediaLoader} with each preview image it loads.
 */
public interface MySimpleTarget {
}
