/*
 * One-based page counter: it starts at 1, nextPage adds one, and resetPage goes back to the first
 * page.
 */
package com.evvalia.doctor.pages.advisory.model;

public class PageInfo {
    public int page;

    public PageInfo() {
        this.page = 1;
    }

    public boolean isFirstPage() {
        return page == 1;
    }

    public void nextPage() {
        page += 1;
    }

    public void resetPage() {
        page = 1;
    }
}
