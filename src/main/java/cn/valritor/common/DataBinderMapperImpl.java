/*
 * Maps this module's six layout resources to their data-binding classes, and maps tags and
 * variable ids back to names. getDataBinder turns an `R.layout` id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string, and only then
 * constructs the matching binding. An unknown layout gives null, a missing tag a RuntimeException,
 * and a mismatched tag an IllegalArgumentException. getLayoutId goes from tag to layout id through
 * InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup.
 * collectDependencies returns two further mappers, from the base adapters library and from
 * com.chad.library.
 */
package cn.valritor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.valritor.common.databinding.ActivityNoTitleWebviewBindingImpl;
import cn.valritor.common.databinding.ActivityWebviewBindingImpl;
import cn.valritor.common.databinding.BaseFragmentLayoutBindingImpl;
import cn.valritor.common.databinding.ItemSettingBindingImpl;
import cn.valritor.common.databinding.LayoutCommonToolbarBindingImpl;
import cn.valritor.common.databinding.PagingFooterItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because `SparseIntArray.get` returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYNOTITLEWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_BASEFRAGMENTLAYOUT = 3;

  private static final int LAYOUT_ITEMSETTING = 4;

  private static final int LAYOUT_LAYOUTCOMMONTOOLBAR = 5;

  private static final int LAYOUT_PAGINGFOOTERITEM = 6;

  /**
   * Filled once in the static block below, with one entry per layout constant, so its capacity of
   * 6 is exact.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_title_webview, LAYOUT_ACTIVITYNOTITLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_layout, LAYOUT_BASEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_toolbar, LAYOUT_LAYOUTCOMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paging_footer_item, LAYOUT_PAGINGFOOTERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, `R.layout.item_setting` gives 4 and reaches the item_setting case, while a
    // layout from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails
      // here, before any binding class is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNOTITLEWEBVIEW: {
          // The tag must equal this string exactly under `equals`, so a tag of another type or
          // spelling ends in the exception below rather than a null return.
          if ("layout/activity_no_title_webview_0".equals(tag)) {
            return new ActivityNoTitleWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_title_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTLAYOUT: {
          if ("layout/base_fragment_layout_0".equals(tag)) {
            return new BaseFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTOOLBAR: {
          if ("layout/layout_common_toolbar_0".equals(tag)) {
            return new LayoutCommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGINGFOOTERITEM: {
          if ("layout/paging_footer_item_0".equals(tag)) {
            return new PagingFooterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paging_footer_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup runs, so `views[0]` below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no layout here has a switch case, so after the check
      // this method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing of a missing map entry, which would otherwise throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id except 0, which maps to `_all`.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static lookup from variable id to name; the private constructor keeps it from being
   * instantiated.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Static lookup from tag string to layout id, the inverse of the tag checks in getDataBinder;
   * the private constructor keeps it from being instantiated.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_no_title_webview_0", R.layout.activity_no_title_webview);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/base_fragment_layout_0", R.layout.base_fragment_layout);
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/layout_common_toolbar_0", R.layout.layout_common_toolbar);
      sKeys.put("layout/paging_footer_item_0", R.layout.paging_footer_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
