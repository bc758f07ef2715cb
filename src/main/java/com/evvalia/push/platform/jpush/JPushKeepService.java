/*
 * Adds nothing to JCommonService; all of its behaviour is inherited.
 */
package com.evvalia.push.platform.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushKeepService extends JCommonService {
    //用于推送存活保活
}
