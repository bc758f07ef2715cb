/*
 * Immutable workbench entry made of a title, a drawable resource id and a badge flag.
 */
package com.evvalia.doctor.pages.workbench.model;

import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;

public class WorkBenchBean {

    @NotNull
    public final String title;

    @DrawableRes
    public final int iconRes;

    public final boolean hasBadge;

    /**
     * Delegates with hasBadge false, so entries built this way show no badge.
     */
    public WorkBenchBean(@NotNull String title, int iconRes) {
        this(title, iconRes, false);
    }

    public WorkBenchBean(@NotNull String title, int iconRes, boolean hasBadge) {
        this.title = title;
        this.iconRes = iconRes;
        this.hasBadge = hasBadge;
    }
}
