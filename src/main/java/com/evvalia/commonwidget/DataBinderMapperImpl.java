/*
 * Maps layout resource ids and root view tags to the generated binding classes of this module, so
 * the data binding library can build a binding for an inflated layout. A layout id is first turned
 * into a local code from 1 to 12 through layoutCodes. getDataBinder then compares the root view's
 * tag with the single tag expected for that code before it constructs the binding. getLayoutId and
 * convertBrIdToString do the reverse lookups, and collectDependencies gives the library the
 * mappers of the modules this one depends on.
 */
package com.evvalia.commonwidget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.databinding.AaBindingImpl;
import com.evvalia.commonwidget.databinding.ActivityPhotoPreviewBindingImpl;
import com.evvalia.commonwidget.databinding.AdapterAutoImageListViewBindingImpl;
import com.evvalia.commonwidget.databinding.AdapterCaseCollectionPhotoPreviewBindingImpl;
import com.evvalia.commonwidget.databinding.AdapterShareBindingImpl;
import com.evvalia.commonwidget.databinding.DialogLoadingBindingImpl;
import com.evvalia.commonwidget.databinding.DialogSelectedDateBindingImpl;
import com.evvalia.commonwidget.databinding.DialogSelectedProvinceCityDistrictBindingImpl;
import com.evvalia.commonwidget.databinding.DialogShareBindingImpl;
import com.evvalia.commonwidget.databinding.DialogShareImgBindingImpl;
import com.evvalia.commonwidget.databinding.ViewDocVoicePlayBindingImpl;
import com.evvalia.commonwidget.databinding.ViewSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout id that is not in this table.
   */
  private static final int LAYOUT_AA = 1;

  private static final int LAYOUT_ACTIVITYPHOTOPREVIEW = 2;

  private static final int LAYOUT_ADAPTERAUTOIMAGELISTVIEW = 3;

  private static final int LAYOUT_ADAPTERCASECOLLECTIONPHOTOPREVIEW = 4;

  private static final int LAYOUT_ADAPTERSHARE = 5;

  private static final int LAYOUT_DIALOGLOADING = 6;

  private static final int LAYOUT_DIALOGSELECTEDDATE = 7;

  private static final int LAYOUT_DIALOGSELECTEDPROVINCECITYDISTRICT = 8;

  private static final int LAYOUT_DIALOGSHARE = 9;

  private static final int LAYOUT_DIALOGSHAREIMG = 10;

  private static final int LAYOUT_VIEWDOCVOICEPLAY = 11;

  private static final int LAYOUT_VIEWSETTING = 12;

  /**
   * Turns R.layout ids into the LAYOUT_ constants, and its capacity matches the twelve entries.
   * Each id here needs a matching case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(12);

  static {
    layoutCodes.put(R.layout.aa, LAYOUT_AA);
    layoutCodes.put(R.layout.activity_photo_preview, LAYOUT_ACTIVITYPHOTOPREVIEW);
    layoutCodes.put(R.layout.adapter_auto_image_list_view, LAYOUT_ADAPTERAUTOIMAGELISTVIEW);
    layoutCodes.put(R.layout.adapter_case_collection_photo_preview, LAYOUT_ADAPTERCASECOLLECTIONPHOTOPREVIEW);
    layoutCodes.put(R.layout.adapter_share, LAYOUT_ADAPTERSHARE);
    layoutCodes.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    layoutCodes.put(R.layout.dialog_selected_date, LAYOUT_DIALOGSELECTEDDATE);
    layoutCodes.put(R.layout.dialog_selected_province_city_district, LAYOUT_DIALOGSELECTEDPROVINCECITYDISTRICT);
    layoutCodes.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    layoutCodes.put(R.layout.dialog_share_img, LAYOUT_DIALOGSHAREIMG);
    layoutCodes.put(R.layout.view_doc_voice_play, LAYOUT_VIEWDOCVOICEPLAY);
    layoutCodes.put(R.layout.view_setting, LAYOUT_VIEWSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the whole switch and ends in null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The expected root view carries a tag. A root without one cannot be matched, and that fails
      // with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag with the _0 suffix for its layout. For example,
      // R.layout.dialog_loading maps to code 6, and a root tagged layout/dialog_loading_0 yields a
      // DialogLoadingBindingImpl. Any other tag throws IllegalArgumentException naming the layout
      // and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_AA: {
          if("layout/aa_0".equals(tag)) {
            return new AaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOPREVIEW: {
          if("layout/activity_photo_preview_0".equals(tag)) {
            return new ActivityPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAUTOIMAGELISTVIEW: {
          if("layout/adapter_auto_image_list_view_0".equals(tag)) {
            return new AdapterAutoImageListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_auto_image_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCASECOLLECTIONPHOTOPREVIEW: {
          if("layout/adapter_case_collection_photo_preview_0".equals(tag)) {
            return new AdapterCaseCollectionPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_case_collection_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSHARE: {
          if("layout/adapter_share_0".equals(tag)) {
            return new AdapterShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTEDDATE: {
          if("layout/dialog_selected_date_0".equals(tag)) {
            return new DialogSelectedDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selected_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTEDPROVINCECITYDISTRICT: {
          if("layout/dialog_selected_province_city_district_0".equals(tag)) {
            return new DialogSelectedProvinceCityDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selected_province_city_district is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREIMG: {
          if("layout/dialog_share_img_0".equals(tag)) {
            return new DialogShareImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_img is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDOCVOICEPLAY: {
          if("layout/view_doc_voice_play_0".equals(tag)) {
            return new ViewDocVoicePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_doc_voice_play is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTING: {
          if("layout/view_setting_0".equals(tag)) {
            return new ViewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root variant, a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout. After that check the
      // method returns null for every input.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check in getDataBinder. A tag such as layout/view_setting_0
    // gives R.layout.view_setting, while null or an unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded, so a missing key returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the property name for a BR id from 0 to 5. SparseArray.get gives null for any other
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, and the capacity of 3 matches the three mappers added
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.xiao.nicevideoplayer.DataBinderMapperImpl());
    result.add(new com.evvalia.api.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a holder class, so the class loader fills the BR name table on first use in
   * convertBrIdToString rather than when the mapper is created.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "bean");
      sKeys.put(3, "dialog");
      sKeys.put(4, "fragment");
      sKeys.put(5, "popupWindow");
    }
  }

  /**
   * This table is also built lazily, on first use in getLayoutId. Its keys are the same twelve tag
   * strings that getDataBinder compares against, so both must be updated together when a layout is
   * added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/aa_0", R.layout.aa);
      sKeys.put("layout/activity_photo_preview_0", R.layout.activity_photo_preview);
      sKeys.put("layout/adapter_auto_image_list_view_0", R.layout.adapter_auto_image_list_view);
      sKeys.put("layout/adapter_case_collection_photo_preview_0", R.layout.adapter_case_collection_photo_preview);
      sKeys.put("layout/adapter_share_0", R.layout.adapter_share);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_selected_date_0", R.layout.dialog_selected_date);
      sKeys.put("layout/dialog_selected_province_city_district_0", R.layout.dialog_selected_province_city_district);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_share_img_0", R.layout.dialog_share_img);
      sKeys.put("layout/view_doc_voice_play_0", R.layout.view_doc_voice_play);
      sKeys.put("layout/view_setting_0", R.layout.view_setting);
    }
  }
}
