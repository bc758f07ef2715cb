/*
 * Serializable menu node that keeps its id, title, icon, sort key and count as strings, along with
 * a selected flag. Child nodes of the same type nest under it to form a tree.
 */
package com.evvalia.doctor.pages.advisory.model;

import java.io.Serializable;
import java.util.List;

public class MenuEntity implements Serializable {
    private String id;
    private String title;
    private String ico;
    private String sort;
    /**
     * Has no initializer, so it stays null unless setChilds is called.
     */
    private List<MenuEntity> childs;
    /**
     * Defaults to "0", and select defaults to false, so a new node starts unselected with num "0".
     */
    private String num = "0";
    private boolean select = false;

    public List<MenuEntity> getChilds() {
        return childs;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setChilds(List<MenuEntity> childs) {
        this.childs = childs;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
