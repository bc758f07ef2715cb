/*
 * Carries a single int faceNum inside a serializable data object; an unset value reads as 0.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;

public class CommonFaceNumBean extends BaseBean{

    /**
     * data : {"faceNum":0}
     */

    public DataEntity data;

    public static class DataEntity implements Serializable {
        /**
         * faceNum : 0
         */

        public int faceNum;
    }


}
