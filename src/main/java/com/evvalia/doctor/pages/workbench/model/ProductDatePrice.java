/*
 * Serializable record of one product's price on one date, with its stock, limit stock and online
 * values, read and written only through plain getters and setters. Fields keep their defaults (0,
 * 0.0 or null) until a setter runs.
 */
package com.evvalia.doctor.pages.workbench.model;

import java.io.Serializable;

public class ProductDatePrice implements Serializable {

    private int id;
    private int productId;
    private String priceDate;
    private double price;
    private int stock;
    private int limitStock;
    private int online;

    public int getId() {
        return id;
    }

    public int getLimitStock() {
        return limitStock;
    }

    public int getOnline() {
        return online;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceDate() {
        return priceDate;
    }

    public int getProductId() {
        return productId;
    }

    public int getStock() {
        return stock;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimitStock(int limitStock) {
        this.limitStock = limitStock;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Joins date and price with one space: a priceDate of "d" and a price of 12.5 give "d 12.5", a
     * whole price of 12 prints as "12.0", and an unset date prints as "null".
     */
    @Override
    public String toString() {
        return String.format("%s %s",priceDate,price);
    }
}
