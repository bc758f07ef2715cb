package com.evvalia.doctor.pages.web;

import com.evvalia.commonwidget.CommonWebActivity;

/**
 * The doctor app's browser screen: loads the URL of the extra EXTRA_URL under a title bar in the
 * colour of EXTRA_COLOR (see CommonWebActivity). WebUtils opens it for pages of the web host.
 */
public class WebActivity extends CommonWebActivity {
}
