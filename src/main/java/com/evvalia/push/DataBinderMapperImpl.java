/*
 * Supplies this module's data-binding lookups, whose layout tables are empty, and passes the rest
 * of the lookup to two dependency mappers. Both getDataBinder overloads apply only the view-tag
 * check and then return null. convertBrIdToString maps variable ids to names through a lazily
 * loaded holder class.
 */
package com.evvalia.push;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * A positive entry marks a layout whose root view must carry a tag; SparseIntArray.get returns
     * 0 for ids it does not hold.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Binding falls back to these mappers for layouts and ids this mapper does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evvalia.api.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not stored, e.g. 3.
        return InnerBrLookup.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null){
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
        // Unknown tags map to 0, the same value as a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns before views[0] is read, so a null or empty array cannot throw here.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null){
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Variable ids 0 to 2 mapped to their names; id 0 is "_all".
     */
    private static class InnerBrLookup {
        static final SparseArray<String> brNames = new SparseArray<String>(3);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "bean");
            brNames.put(2, "fragment");
        }
    }
}
