package com.evvalia.doctor.pages.workbench.model;

/**
 * count is the chosen quantity; productId is sent as "productId".
 */
public class ExchangeOrderBean {
    public String orderNumber;
    public String productId;
    public int count;
}
