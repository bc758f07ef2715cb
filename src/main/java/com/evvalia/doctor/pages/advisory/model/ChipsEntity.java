/*
 * Mutable holder for a single text value, read and written through a getter and setter.
 */
package com.evvalia.doctor.pages.advisory.model;

public class ChipsEntity {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
