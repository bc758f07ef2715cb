/*
 * Pairs an order type's display name with its integer type code.
 */
package com.evvalia.doctor.pages.workbench.model;

public class OrderTypeBean {
    public String name;
    public int type;
}
