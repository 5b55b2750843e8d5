/*
 * Turns layout resource IDs into binding objects for thirteen layouts. getDataBinder looks up a
 * resource ID's local index and compares the root view's tag with the expected "layout/<name>_0"
 * key. On a match it builds the binding, on a mismatch it throws, and for an unknown ID it returns
 * null. getLayoutId does the reverse lookup from a tag string through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup. collectDependencies lists the mappers of other modules
 * and libraries.
 */
package cn.valritor.my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.valritor.my.databinding.ActivityAboutMyLayoutBindingImpl;
import cn.valritor.my.databinding.ActivityAcountManageLayoutBindingImpl;
import cn.valritor.my.databinding.ActivityBindingPhoneLayoutBindingImpl;
import cn.valritor.my.databinding.ActivityCancleUserLayoutBindingImpl;
import cn.valritor.my.databinding.ActivityDateChangeLayoutBindingImpl;
import cn.valritor.my.databinding.ActivityEditDataLayoutBindingImpl;
import cn.valritor.my.databinding.ActivityLoginLayoutBindingImpl;
import cn.valritor.my.databinding.ActivitySettingLayoutBindingImpl;
import cn.valritor.my.databinding.ActivitySysSettingLayoutBindingImpl;
import cn.valritor.my.databinding.FragmentDateCalculateLayoutBindingImpl;
import cn.valritor.my.databinding.FragmentDateChangeLayoutBindingImpl;
import cn.valritor.my.databinding.FragmentDateIntervalLayoutBindingImpl;
import cn.valritor.my.databinding.FragmentMyLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run densely from 1 to 13. They start at 1 because SparseIntArray.get returns 0
   * for a missing key, so 0 means the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYABOUTMYLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYACOUNTMANAGELAYOUT = 2;

  private static final int LAYOUT_ACTIVITYBINDINGPHONELAYOUT = 3;

  private static final int LAYOUT_ACTIVITYCANCLEUSERLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYDATECHANGELAYOUT = 5;

  private static final int LAYOUT_ACTIVITYEDITDATALAYOUT = 6;

  private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYSYSSETTINGLAYOUT = 9;

  private static final int LAYOUT_FRAGMENTDATECALCULATELAYOUT = 10;

  private static final int LAYOUT_FRAGMENTDATECHANGELAYOUT = 11;

  private static final int LAYOUT_FRAGMENTDATEINTERVALLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTMYLAYOUT = 13;

  /**
   * Maps R.layout IDs to the local indices above; its capacity is 13, one per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_my_layout, LAYOUT_ACTIVITYABOUTMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acount_manage_layout, LAYOUT_ACTIVITYACOUNTMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone_layout, LAYOUT_ACTIVITYBINDINGPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancle_user_layout, LAYOUT_ACTIVITYCANCLEUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_change_layout, LAYOUT_ACTIVITYDATECHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_data_layout, LAYOUT_ACTIVITYEDITDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_layout, LAYOUT_ACTIVITYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sys_setting_layout, LAYOUT_ACTIVITYSYSSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_calculate_layout, LAYOUT_FRAGMENTDATECALCULATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_change_layout, LAYOUT_FRAGMENTDATECHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_interval_layout, LAYOUT_FRAGMENTDATEINTERVALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_layout, LAYOUT_FRAGMENTMYLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the whole block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root with no tag cannot be matched to a key, so this throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTMYLAYOUT: {
          // Worked case: for R.layout.activity_about_my_layout the index is 1, and the tag must
          // equal "layout/activity_about_my_layout_0" exactly; any other tag throws
          // IllegalArgumentException.
          if("layout/activity_about_my_layout_0".equals(tag)) {
            return new ActivityAboutMyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_my_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACOUNTMANAGELAYOUT: {
          if("layout/activity_acount_manage_layout_0".equals(tag)) {
            return new ActivityAcountManageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_acount_manage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGPHONELAYOUT: {
          if("layout/activity_binding_phone_layout_0".equals(tag)) {
            return new ActivityBindingPhoneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCLEUSERLAYOUT: {
          if("layout/activity_cancle_user_layout_0".equals(tag)) {
            return new ActivityCancleUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancle_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATECHANGELAYOUT: {
          if("layout/activity_date_change_layout_0".equals(tag)) {
            return new ActivityDateChangeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_change_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITDATALAYOUT: {
          if("layout/activity_edit_data_layout_0".equals(tag)) {
            return new ActivityEditDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_data_layout is invalid. Received: " + tag);
        }
        // The tag comparison uses equals on the literal, so a null-safe check is unnecessary here
        // (tag is already non-null), and a non-String tag never matches.
        case  LAYOUT_ACTIVITYLOGINLAYOUT: {
          if("layout/activity_login_layout_0".equals(tag)) {
            return new ActivityLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLAYOUT: {
          if("layout/activity_setting_layout_0".equals(tag)) {
            return new ActivitySettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSSETTINGLAYOUT: {
          if("layout/activity_sys_setting_layout_0".equals(tag)) {
            return new ActivitySysSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sys_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATECALCULATELAYOUT: {
          if("layout/fragment_date_calculate_layout_0".equals(tag)) {
            return new FragmentDateCalculateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_calculate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATECHANGELAYOUT: {
          if("layout/fragment_date_change_layout_0".equals(tag)) {
            return new FragmentDateChangeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_change_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATEINTERVALLAYOUT: {
          if("layout/fragment_date_interval_layout_0".equals(tag)) {
            return new FragmentDateIntervalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_interval_layout is invalid. Received: " + tag);
        }
        // Same pattern as every other case: each index from 1 to 13 has a case that either returns
        // a binding or throws.
        case  LAYOUT_FRAGMENTMYLAYOUT: {
          if("layout/fragment_my_layout_0".equals(tag)) {
            return new FragmentMyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known index
    // has a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag. No case builds a binding
    // from several roots, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Exact string match: "layout/fragment_my_layout_0" gives R.layout.fragment_my_layout, and a
    // tag with another suffix such as "_1" gives null, so 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only key 0 maps to "_all". SparseArray.get returns null for any other ID, and that null is
    // returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below. A new list with new mapper instances is
    // built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.valritor.calendar.DataBinderMapperImpl());
    result.add(new cn.valritor.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Inverse of the tag checks in getDataBinder: the keys are the same tag strings and the values
   * are the layout resource IDs. Its static map is filled when the class is first used, and the
   * private constructor blocks instances.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_about_my_layout_0", R.layout.activity_about_my_layout);
      sKeys.put("layout/activity_acount_manage_layout_0", R.layout.activity_acount_manage_layout);
      sKeys.put("layout/activity_binding_phone_layout_0", R.layout.activity_binding_phone_layout);
      sKeys.put("layout/activity_cancle_user_layout_0", R.layout.activity_cancle_user_layout);
      sKeys.put("layout/activity_date_change_layout_0", R.layout.activity_date_change_layout);
      sKeys.put("layout/activity_edit_data_layout_0", R.layout.activity_edit_data_layout);
      sKeys.put("layout/activity_login_layout_0", R.layout.activity_login_layout);
      sKeys.put("layout/activity_setting_layout_0", R.layout.activity_setting_layout);
      sKeys.put("layout/activity_sys_setting_layout_0", R.layout.activity_sys_setting_layout);
      sKeys.put("layout/fragment_date_calculate_layout_0", R.layout.fragment_date_calculate_layout);
      sKeys.put("layout/fragment_date_change_layout_0", R.layout.fragment_date_change_layout);
      sKeys.put("layout/fragment_date_interval_layout_0", R.layout.fragment_date_interval_layout);
      sKeys.put("layout/fragment_my_layout_0", R.layout.fragment_my_layout);
    }

    private InnerLayoutIdLookup() {}
  }

  /**
   * Mirrors BR: index 0 maps to the name "_all"; capacity 1 matches that single entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }
}
