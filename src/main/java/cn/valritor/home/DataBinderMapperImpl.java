/*
 * Maps this module's seven data-bound layouts to their binding classes for the data binding
 * library. A layout resource id is first turned into a local number from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the exact string for that
 * layout before the matching Impl is constructed. InnerLayoutIdLookup runs the other way, from a
 * tag string back to a layout resource id, and InnerBrLookup turns variable ids into names. Adding
 * a layout needs a constant, an entry in both lookup tables and a switch case, all kept in step.
 */
package cn.valritor.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.valritor.home.databinding.ActivityInformationDetailLayoutBindingImpl;
import cn.valritor.home.databinding.ActivityNewInformationDetailLayoutBindingImpl;
import cn.valritor.home.databinding.FragmentChildHome1LayoutBindingImpl;
import cn.valritor.home.databinding.FragmentChildHome2LayoutBindingImpl;
import cn.valritor.home.databinding.FragmentHome2LayoutBindingImpl;
import cn.valritor.home.databinding.FragmentHomeLayoutBindingImpl;
import cn.valritor.home.databinding.FragmentNewHomeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYINFORMATIONDETAILLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYNEWINFORMATIONDETAILLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTCHILDHOME1LAYOUT = 3;

  private static final int LAYOUT_FRAGMENTCHILDHOME2LAYOUT = 4;

  private static final int LAYOUT_FRAGMENTHOME2LAYOUT = 5;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 6;

  private static final int LAYOUT_FRAGMENTNEWHOMELAYOUT = 7;

  /**
   * Maps a layout resource id to a local number. Local numbers start at 1 because
   * SparseIntArray.get answers 0 for an absent key, so 0 can only mean the layout is not one of
   * these seven.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valritor.home.R.layout.activity_information_detail_layout, LAYOUT_ACTIVITYINFORMATIONDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valritor.home.R.layout.activity_new_information_detail_layout, LAYOUT_ACTIVITYNEWINFORMATIONDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valritor.home.R.layout.fragment_child_home1_layout, LAYOUT_FRAGMENTCHILDHOME1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valritor.home.R.layout.fragment_child_home2_layout, LAYOUT_FRAGMENTCHILDHOME2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valritor.home.R.layout.fragment_home2_layout, LAYOUT_FRAGMENTHOME2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valritor.home.R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valritor.home.R.layout.fragment_new_home_layout, LAYOUT_FRAGMENTNEWHOMELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout owned by another module looks up as 0, skips the switch and falls through to the
    // null return.
    if(localizedLayoutId > 0) {
      // The tag is how the inflated view proves which layout it came from, so a view with no tag
      // fails at once instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string. For example, fragment_home_layout is local 6
      // and needs "layout/fragment_home_layout_0"; any other tag throws IllegalArgumentException
      // naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINFORMATIONDETAILLAYOUT: {
          if ("layout/activity_information_detail_layout_0".equals(tag)) {
            return new ActivityInformationDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWINFORMATIONDETAILLAYOUT: {
          if ("layout/activity_new_information_detail_layout_0".equals(tag)) {
            return new ActivityNewInformationDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_information_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDHOME1LAYOUT: {
          if ("layout/fragment_child_home1_layout_0".equals(tag)) {
            return new FragmentChildHome1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_home1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDHOME2LAYOUT: {
          if ("layout/fragment_child_home2_layout_0".equals(tag)) {
            return new FragmentChildHome2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_home2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME2LAYOUT: {
          if ("layout/fragment_home2_layout_0".equals(tag)) {
            return new FragmentHome2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELAYOUT: {
          if ("layout/fragment_home_layout_0".equals(tag)) {
            return new FragmentHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOMELAYOUT: {
          if ("layout/fragment_new_home_layout_0".equals(tag)) {
            return new FragmentNewHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not among the seven entries of INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null. For a known layout only the first view's
   * tag is required, and no branch here builds a binding, so the result is null either way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse lookup: a tag such as "layout/fragment_home_layout_0" yields
   * R.layout.fragment_home_layout. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case becomes 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not stored, so only 0 maps to a name, "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the four other packages whose layouts this module relies on; the
    // initial capacity of 4 matches the four adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.valritor.calendar.DataBinderMapperImpl());
    result.add(new cn.valritor.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable id to name table with a single entry, matching BR.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag string to layout resource id. Its keys must equal the strings checked in getDataBinder's
     * switch, or getLayoutId and getDataBinder will disagree about a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_information_detail_layout_0", cn.valritor.home.R.layout.activity_information_detail_layout);
      sKeys.put("layout/activity_new_information_detail_layout_0", cn.valritor.home.R.layout.activity_new_information_detail_layout);
      sKeys.put("layout/fragment_child_home1_layout_0", cn.valritor.home.R.layout.fragment_child_home1_layout);
      sKeys.put("layout/fragment_child_home2_layout_0", cn.valritor.home.R.layout.fragment_child_home2_layout);
      sKeys.put("layout/fragment_home2_layout_0", cn.valritor.home.R.layout.fragment_home2_layout);
      sKeys.put("layout/fragment_home_layout_0", cn.valritor.home.R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_new_home_layout_0", cn.valritor.home.R.layout.fragment_new_home_layout);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
