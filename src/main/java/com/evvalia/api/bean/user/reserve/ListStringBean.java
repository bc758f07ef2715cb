/*
 * Carries data as a plain list of strings, which may be null.
 */
package com.evvalia.api.bean.user.reserve;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class ListStringBean extends BaseBean {


    public List<String> data;

}
