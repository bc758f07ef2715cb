package com.evvalia.doctor.utils;

import android.view.View;

/**
 * findViewById that returns the view as the type the caller asks for.
 */
public class Finder {

    private Finder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    public static <T extends View> T find(View parent, int id) {
        return findView(parent, id);
    }
}
