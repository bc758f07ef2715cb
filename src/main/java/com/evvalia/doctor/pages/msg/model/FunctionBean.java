package com.evvalia.doctor.pages.msg.model;

/**
 * One entry of the chat's function panel: icon, name, the type the click switches on, and whether
 * the feature is still in development (the panel then shows its state label).
 */
public class FunctionBean {

    private int icon;
    private String name;
    private int type;
    private boolean develop;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isDevelop() {
        return develop;
    }

    public void setDevelop(boolean develop) {
        this.develop = develop;
    }
}
