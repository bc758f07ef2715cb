package com.evvalia.commonwidget.multitypeview.data;

import android.os.Parcelable;

/**
 * Parcelable holder for a DATA payload, so it fits in Bundles.
 */
public interface IParcelableData<DATA> extends Parcelable {

    DATA getData();
}
