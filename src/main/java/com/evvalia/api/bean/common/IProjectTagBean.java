/*
 * Tag contract exposing icon, label id and name, plus a mutable selection flag.
 */
package com.evvalia.api.bean.common;

/**
 * <pre>
 *     desc   : 标签接口
 * </pre>
 */
public interface IProjectTagBean {

    String getIcon();

    String getIconUrl();

    String getLabelId();

    String getLabelName();

    boolean isSelect();

    void setSelect(boolean select);
}
