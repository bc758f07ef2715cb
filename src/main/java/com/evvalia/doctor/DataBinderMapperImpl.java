/*
 * Maps layouts to binding classes through names and reflection. getDataBinder turns the layout id
 * into its resource name, loads the matching binding class, checks the root's tag and builds the
 * binding. getLayoutId goes the other way, from a tag to the R.layout field of the same name.
 * Bindings of several root views and BR id names are not provided here, so those calls return
 * null.
 */
package com.evvalia.doctor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding mapper of the doctor module. A binding layout's root carries the tag
 * "layout/<name>_0"; its binding is com.evvalia.doctor.databinding.<Name>BindingImpl, built with
 * (DataBindingComponent, View). Layouts of other modules are left to their mappers (null).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String BINDING_PACKAGE = "com.evvalia.doctor.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The entry name is the layout's resource name, such as activity_search_fans.
        Class<?> impl = bindingClass(view.getResources().getResourceEntryName(layoutId));
        if (impl == null) {
            return null;
        }
        Object tag = view.getTag();
        // The tag must be exactly layout/<name>_0 for this very layout: for activity_main only
        // "layout/activity_main_0" passes, and a missing tag or another layout's tag throws.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + view.getResources().getResourceEntryName(layoutId) + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
        }
        try {
            // The binding needs a public (DataBindingComponent, View) constructor; a missing
            // constructor, or one that throws, becomes an IllegalStateException that keeps the
            // cause.
            return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + tag, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Drops the prefix and the two characters of "_0": "layout/activity_main_0" gives
        // "activity_main".
        String name = tag.substring("layout/".length(), tag.length() - 2);
        // Only layouts with a binding class in this module get an id; 0 means not found.
        if (bindingClass(name) == null) {
            return 0;
        }
        try {
            // Reads the static int field of R.layout with that name; a missing field gives 0.
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * The binding class of layout name (activity_search_fans: ActivitySearchFansBindingImpl), or
     * null when the module has none.
     */
    private static Class<?> bindingClass(String layoutName) {
        StringBuilder className = new StringBuilder(BINDING_PACKAGE);
        // Each part between underscores gets its first letter upper-cased and keeps the rest;
        // empty parts from doubled or leading underscores are skipped, so item__row gives ItemRow.
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        try {
            return Class.forName(className.append("BindingImpl").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
