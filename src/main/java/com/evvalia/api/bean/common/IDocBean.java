/*
 * Common read-only view of a doctor; being Serializable, implementing beans can be written with
 * Java serialization.
 */
package com.evvalia.api.bean.common;

import java.io.Serializable;
import java.util.List;

public interface IDocBean extends Serializable {

    String getDocId();

    String getDocName();

    String getGrade();

    String getHeaderImage();

    String getHospital();

    List <String> getProject();

    boolean isFollow();
}
