/*
 * Holds a list of top-level options, each with an icon, name, int value and child options that
 * carry only a name and value, forming a two-level tree.
 */
package com.evvalia.api.bean.user;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class NeedsCardListBean extends BaseBean {
    
    public List<DataBean> data;
    
    public static class DataBean {
        public String icon;
        public String name;
        public int value;
        public List<ChildrenBean> children;
        
        public static class ChildrenBean {
            public String name;
            public int value;
        }
    }
}
