/*
 * Serializable tag holding only an id and a name, both as strings.
 */
package com.evvalia.api.bean.common;

import java.io.Serializable;

public class ProjectLabelBean implements Serializable {

    public String tagId;
    public String tagName;


}
