/*
 * Describes a fragment to show as a RecyclerView item: its class, a FragmentManager tag, and an
 * argument Bundle filled through chainable put methods that write into extras and return this.
 * FragmentDataProvider builds the fragment from the class and extras, finds or adds it by the tag,
 * and stores the live fragment back through setFragment. Only extras, class and tag go through the
 * Parcel, so a restored instance starts with no fragment and with containerId at -1.
 */
package com.evvalia.commonwidget.multitypeview;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用于 {@link FragmentDataProvider}支持
 */
public class FragmentData implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, which must read the same fields in the
     * same order that writeToParcel writes them.
     */
    public static final Creator<FragmentData> CREATOR = new Creator<FragmentData>() {
        @Override
        public FragmentData createFromParcel(Parcel source) {
            return new FragmentData(source);
        }

        @Override
        public FragmentData[] newArray(int size) {
            return new FragmentData[size];
        }
    };
    /**
     * FragmentViewHolder 附属的 Fragment
     */
    Fragment fragment;
    /**
     * 对于Fragment 已存在情况 用不到
     */
    Bundle extras = new Bundle();
    /**
     * 对于Fragment 已存在情况 用不到
     */
    int containerId = -1;
    /**
     * FragmentDataProvider creates the fragment from this class by reflection, so the class needs
     * a public no-argument constructor. It is written to the Parcel as a Serializable Class.
     */
    final Class<? extends Fragment> fragmentClass;
    /**
     * FragmentManager tag, used both to look up an existing fragment and to add a new one; two
     * instances with the same tag resolve to the same fragment.
     */
    String tag;

    public FragmentData(Class<? extends Fragment> fragmentClass) {
        // The default tag is the class's simple name, so a class named HomeFragment gets the tag
        // "HomeFragment"; several items of one class need distinct tags to get separate fragments.
        this(fragmentClass, fragmentClass.getSimpleName());

    }

    /**
     * Returns the field itself, not a copy, and FragmentDataProvider hands this same object to the
     * fragment as its arguments.
     */
    public Bundle getExtras() {
        return extras;
    }

    public FragmentData putIntegerArrayList(@Nullable String key, @Nullable ArrayList<Integer> value) {
        extras.putIntegerArrayList(key, value);
        return this;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sets the tag to an empty string and drops the fragment reference, so the next attach looks
     * up or creates a fragment again.
     */
    public void reset() {
        tag = "";
        fragment = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.extras);
        dest.writeSerializable(this.fragmentClass);
        dest.writeString(this.tag);
    }

    /**
     * Called by FragmentDataProvider once the fragment has been added; later attaches reuse it
     * instead of adding it again.
     */
    void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public FragmentData putParcelableArrayList(@Nullable String key, @Nullable ArrayList<? extends Parcelable> value) {
        extras.putParcelableArrayList(key, value);
        return this;
    }

    public FragmentData putStringArrayList(@Nullable String key, @Nullable ArrayList<String> value) {
        extras.putStringArrayList(key, value);
        return this;
    }

    /**
     * Set on attach to the item view's id, which is the view type the holder was created with.
     */
    void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public FragmentData putBoolean(@Nullable String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public FragmentData putInt(@Nullable String key, int value) {
        extras.putInt(key, value);
        return this;
    }


    /**
     * Field initializers still run here, so extras starts as an empty Bundle and containerId
     * starts at -1.
     */
    public FragmentData(Class<? extends Fragment> fragmentClass, String tag) {
        this.fragmentClass = fragmentClass;
        this.tag = tag;
    }

    public FragmentData putString(@Nullable String key, @Nullable String value) {
        extras.putString(key, value);
        return this;
    }

    public FragmentData putLong(@Nullable String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public FragmentData putDouble(@Nullable String key, double value) {
        extras.putDouble(key, value);
        return this;
    }

    public FragmentData putAll(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }

    public FragmentData putByte(@Nullable String key, byte value) {
        extras.putByte(key, value);
        return this;
    }

    protected FragmentData(Parcel in) {
        // Passing this class's loader lets Parcelable values in the Bundle be read back; the
        // Bundle from the field initializer is replaced.
        this.extras = in.readBundle(FragmentData.class.getClassLoader());
        // Unchecked cast of whatever Class writeToParcel stored.
        this.fragmentClass = (Class<? extends Fragment>) in.readSerializable();
        this.tag = in.readString();
    }

    public FragmentData putChar(@Nullable String key, char value) {
        extras.putChar(key, value);
        return this;
    }

    public FragmentData putShort(@Nullable String key, short value) {
        extras.putShort(key, value);
        return this;
    }

    public FragmentData putFloat(@Nullable String key, float value) {
        extras.putFloat(key, value);
        return this;
    }

    public FragmentData putCharSequence(@Nullable String key, @Nullable CharSequence value) {
        extras.putCharSequence(key, value);
        return this;
    }

    public FragmentData putParcelable(@Nullable String key, @Nullable Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public FragmentData putParcelableArray(@Nullable String key, @Nullable Parcelable[] value) {
        extras.putParcelableArray(key, value);
        return this;
    }

    public FragmentData putSparseParcelableArray(@Nullable String key, @Nullable SparseArray<? extends Parcelable> value) {
        extras.putSparseParcelableArray(key, value);
        return this;
    }

    public FragmentData putCharSequenceArrayList(@Nullable String key, @Nullable ArrayList<CharSequence> value) {
        extras.putCharSequenceArrayList(key, value);
        return this;
    }

    public FragmentData putSerializable(@Nullable String key, @Nullable Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public FragmentData putByteArray(@Nullable String key, @Nullable byte[] value) {
        extras.putByteArray(key, value);
        return this;
    }

    public FragmentData putShortArray(@Nullable String key, @Nullable short[] value) {
        extras.putShortArray(key, value);
        return this;
    }

    public FragmentData putCharArray(@Nullable String key, @Nullable char[] value) {
        extras.putCharArray(key, value);
        return this;
    }

    public FragmentData putFloatArray(@Nullable String key, @Nullable float[] value) {
        extras.putFloatArray(key, value);
        return this;
    }

    public FragmentData putCharSequenceArray(@Nullable String key, @Nullable CharSequence[] value) {
        extras.putCharSequenceArray(key, value);
        return this;
    }

    public FragmentData putBundle(@Nullable String key, @Nullable Bundle value) {
        extras.putBundle(key, value);
        return this;
    }
}
