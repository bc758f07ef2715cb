package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;

/**
 * 自己是否关注被关注用户状态
 */
public class AttentionBean extends BaseBean {
}
