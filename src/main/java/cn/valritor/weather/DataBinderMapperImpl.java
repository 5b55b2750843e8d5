/*
 * Maps this module's five layouts to their binding classes. getDataBinder turns a layout id into a
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the
 * matching BindingImpl. getLayoutId goes the other way, from tag to layout id. Unknown layouts
 * give null or 0, not an error. collectDependencies lists the mappers from the base adapters
 * library and the common module that cover other layouts.
 */
package cn.valritor.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.valritor.weather.databinding.FragmentWeatherLayoutBindingImpl;
import cn.valritor.weather.databinding.FragmentChildWeatherLayoutBindingImpl;
import cn.valritor.weather.databinding.ActivityCityManageLayoutBindingImpl;
import cn.valritor.weather.databinding.ActivitySearchCityLayoutBindingImpl;
import cn.valritor.weather.databinding.ActivitySearchCityResultLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a
   * layout not listed here.
   */
  private static final int LAYOUT_FRAGMENTWEATHERLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTCHILDWEATHERLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYCITYMANAGELAYOUT = 3;

  private static final int LAYOUT_ACTIVITYSEARCHCITYLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYSEARCHCITYRESULTLAYOUT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valritor.weather.R.layout.fragment_weather_layout, LAYOUT_FRAGMENTWEATHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valritor.weather.R.layout.fragment_child_weather_layout, LAYOUT_FRAGMENTCHILDWEATHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valritor.weather.R.layout.activity_city_manage_layout, LAYOUT_ACTIVITYCITYMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valritor.weather.R.layout.activity_search_city_layout, LAYOUT_ACTIVITYSEARCHCITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valritor.weather.R.layout.activity_search_city_result_layout, LAYOUT_ACTIVITYSEARCHCITYRESULTLAYOUT);
  }

  /**
   * Example: R.layout.activity_search_city_layout maps to 4, so the root's tag must equal
   * layout/activity_search_city_layout_0, and an ActivitySearchCityLayoutBindingImpl is built on
   * the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unlisted layout skips every check and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be matched, so it fails instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTWEATHERLAYOUT: {
          // Only this exact string is accepted; a tag naming any other layout throws below instead
          // of being bound as this one.
          if ("layout/fragment_weather_layout_0".equals(tag)) {
            return new FragmentWeatherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDWEATHERLAYOUT: {
          if ("layout/fragment_child_weather_layout_0".equals(tag)) {
            return new FragmentChildWeatherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_weather_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYMANAGELAYOUT: {
          if ("layout/activity_city_manage_layout_0".equals(tag)) {
            return new ActivityCityManageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_manage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCITYLAYOUT: {
          if ("layout/activity_search_city_layout_0".equals(tag)) {
            return new ActivitySearchCityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_city_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCITYRESULTLAYOUT: {
          if ("layout/activity_search_city_result_layout_0".equals(tag)) {
            return new ActivitySearchCityResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_city_result_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for several root views: null or empty views give null, and only the first view's tag
   * is checked.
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
      // No case is listed, so a call that passes the tag check still ends in the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * layout/activity_city_manage_layout_0 gives R.layout.activity_city_manage_layout; a null or
   * unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, _all; other ids give null, as SparseArray.get does for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list is built on each call, holding the base adapters mapper and the common module's
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.valritor.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * These keys are the same tags getDataBinder compares, so a new layout needs an entry here, one
   * in INTERNAL_LAYOUT_ID_LOOKUP and a case in the switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_weather_layout_0", cn.valritor.weather.R.layout.fragment_weather_layout);
      sKeys.put("layout/fragment_child_weather_layout_0", cn.valritor.weather.R.layout.fragment_child_weather_layout);
      sKeys.put("layout/activity_city_manage_layout_0", cn.valritor.weather.R.layout.activity_city_manage_layout);
      sKeys.put("layout/activity_search_city_layout_0", cn.valritor.weather.R.layout.activity_search_city_layout);
      sKeys.put("layout/activity_search_city_result_layout_0", cn.valritor.weather.R.layout.activity_search_city_result_layout);
    }
  }
}
