/*
 * Routes layout resource ids and root-view tags to the concrete binding classes for this module's
 * six layouts. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local constant, getDataBinder
 * switches on that constant and checks the root's tag string before constructing the binding, and
 * InnerLayoutIdLookup maps the same tag strings back to layout ids for getLayoutId.
 * collectDependencies lists the mappers of other modules so that layouts not found here can be
 * resolved elsewhere. The tables are filled in static initializers and only read afterwards.
 */
package cn.valritor.huangli;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.valritor.huangli.databinding.ActivityAvoidedDetaiilLayoutBindingImpl;
import cn.valritor.huangli.databinding.ActivityChooseDaySelectLayoutBindingImpl;
import cn.valritor.huangli.databinding.ActivityJiShenCompassLayoutBindingImpl;
import cn.valritor.huangli.databinding.ActivityLookExplainLayoutBindingImpl;
import cn.valritor.huangli.databinding.ActivityTimeShouldBeAvoidedLayoutBindingImpl;
import cn.valritor.huangli.databinding.FragmentHuangliLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAVOIDEDDETAIILLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEDAYSELECTLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYJISHENCOMPASSLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYLOOKEXPLAINLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYTIMESHOULDBEAVOIDEDLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTHUANGLILAYOUT = 6;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats 0 as not handled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avoided_detaiil_layout, LAYOUT_ACTIVITYAVOIDEDDETAIILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_day_select_layout, LAYOUT_ACTIVITYCHOOSEDAYSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ji_shen_compass_layout, LAYOUT_ACTIVITYJISHENCOMPASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_explain_layout, LAYOUT_ACTIVITYLOOKEXPLAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_should_be_avoided_layout, LAYOUT_ACTIVITYTIMESHOULDBEAVOIDEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_huangli_layout, LAYOUT_FRAGMENTHUANGLILAYOUT);
  }

  /**
   * Resolution has two steps: the layout id becomes a local constant, then the tag is checked
   * inside the case, so a known layout with a wrong tag fails loudly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id from another module maps to 0, skips the switch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag means the view was not inflated from a data binding layout, so no binding
        // class can be chosen.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAVOIDEDDETAIILLAYOUT: {
          // The tag must equal this exact string, and a different tag on a view with this layout
          // id throws rather than falling back.
          if ("layout/activity_avoided_detaiil_layout_0".equals(tag)) {
            return new ActivityAvoidedDetaiilLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_avoided_detaiil_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEDAYSELECTLAYOUT: {
          if ("layout/activity_choose_day_select_layout_0".equals(tag)) {
            return new ActivityChooseDaySelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_day_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJISHENCOMPASSLAYOUT: {
          if ("layout/activity_ji_shen_compass_layout_0".equals(tag)) {
            return new ActivityJiShenCompassLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ji_shen_compass_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKEXPLAINLAYOUT: {
          if ("layout/activity_look_explain_layout_0".equals(tag)) {
            return new ActivityLookExplainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_explain_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMESHOULDBEAVOIDEDLAYOUT: {
          if ("layout/activity_time_should_be_avoided_layout_0".equals(tag)) {
            return new ActivityTimeShouldBeAvoidedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_should_be_avoided_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHUANGLILAYOUT: {
          if ("layout/fragment_huangli_layout_0".equals(tag)) {
            return new FragmentHuangliLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_huangli_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null without touching the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and after that every path returns null, so this mapper
    // builds no multi-root binding.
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
    if (tag == null) {
      // 0 is the not-found result, the same value returned for a tag absent from
      // InnerLayoutIdLookup.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing makes a missing key yield 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Any id other than 0 returns null, because InnerBrLookup holds only _all.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, and each one is a new instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.valritor.calendar.DataBinderMapperImpl());
    result.add(new cn.valritor.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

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
     * The keys are the same tag strings that getDataBinder compares against, so both tables must
     * change together when a layout is added or renamed.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_avoided_detaiil_layout_0", R.layout.activity_avoided_detaiil_layout);
      sKeys.put("layout/activity_choose_day_select_layout_0", R.layout.activity_choose_day_select_layout);
      sKeys.put("layout/activity_ji_shen_compass_layout_0", R.layout.activity_ji_shen_compass_layout);
      sKeys.put("layout/activity_look_explain_layout_0", R.layout.activity_look_explain_layout);
      sKeys.put("layout/activity_time_should_be_avoided_layout_0", R.layout.activity_time_should_be_avoided_layout);
      sKeys.put("layout/fragment_huangli_layout_0", R.layout.fragment_huangli_layout);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
