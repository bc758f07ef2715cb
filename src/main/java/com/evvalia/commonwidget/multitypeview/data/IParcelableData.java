package com.evvalia.commonwidget.multitypeview.data;

import android.os.Parcelable;

/**
 * Parcelable holder for a DATA payload, so it fits in Bundles.
 */
public interface IParcelableData<DATA> extends Parcelable {

    DATA getData();

    /**
     * The value data wraps, or data itself when it is no IParcelableData.
     */
    static Object unwrap(Object data) {
        return data instanceof IParcelableData ? ((IParcelableData<?>) data).getData() : data;
    }
}
