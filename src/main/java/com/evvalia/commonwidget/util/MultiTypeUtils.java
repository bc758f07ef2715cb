/*
 * Builds MultiTypeAdapter instances over FragmentData, each paired with an ItemBinderFactory bound
 * to the given FragmentManager. The three entry points differ only in how the items are supplied:
 * as varargs, as an existing list, or as fragment classes that are each wrapped in a new
 * FragmentData.
 */
package com.evvalia.commonwidget.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiTypeUtils {
    public static MultiTypeAdapter<FragmentData> createAdapterFromData(FragmentManager fm, FragmentData... data){
        // Arrays.asList returns a fixed-size view backed by the varargs array, so adding to or
        // removing from this list throws UnsupportedOperationException.
        return createAdapterFromList(fm, Arrays.asList(data));
    }

    public static MultiTypeAdapter<FragmentData> createAdapterFromList(FragmentManager fm, List<FragmentData> data) {
        return new MultiTypeAdapter<FragmentData>(data, new ItemBinderFactory(fm));
    }

    @SafeVarargs
    public static MultiTypeAdapter<FragmentData> createAdapterFromClasses(FragmentManager fm, Class<? extends Fragment>... data){
        ArrayList<FragmentData> list = new ArrayList<>();
        // Each class becomes its own FragmentData, in the order the classes were passed.
        for (Class<? extends Fragment> aClass : data) {
            list.add(new FragmentData(aClass));
        }
        return new MultiTypeAdapter<FragmentData>(list, new ItemBinderFactory(fm));
    }
}
