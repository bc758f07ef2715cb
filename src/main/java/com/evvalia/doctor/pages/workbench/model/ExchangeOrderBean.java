package com.evvalia.doctor.pages.workbench.model;

/**
 * exchangeStatus is a raw int code whose values aren't defined here.
 */
public class ExchangeOrderBean {
    public String orderNumber;
    public String productName;
    public int exchangeStatus;
}
