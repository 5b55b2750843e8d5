/*
 * Maps this module's two data-binding layouts to their binding classes. getDataBinder turns a
 * layout id into a local number, checks the root view's tag and builds the matching binding.
 * getLayoutId and convertBrIdToString answer the reverse lookups. collectDependencies hands the
 * library the mappers of the base adapters and the common module.
 */
package cn.valritor.find;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.valritor.find.databinding.ActivityOliveDreamSearchLayoutBindingImpl;
import cn.valritor.find.databinding.FragmentFindLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, and the > 0
   * test reads 0 as a layout this mapper doesn't know.
   */
  private static final int LAYOUT_ACTIVITYOLIVEDREAMSEARCHLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTFINDLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valritor.find.R.layout.activity_olive_dream_search_layout, LAYOUT_ACTIVITYOLIVEDREAMSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.valritor.find.R.layout.fragment_find_layout, LAYOUT_FRAGMENTFINDLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module isn't in the table, so the call ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view without a tag can't be matched to its layout, so binding stops at once.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOLIVEDREAMSEARCHLAYOUT: {
          // Only this exact tag string is accepted. Any other tag on this layout throws instead of
          // returning null.
          if ("layout/activity_olive_dream_search_layout_0".equals(tag)) {
            return new ActivityOliveDreamSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_olive_dream_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDLAYOUT: {
          if ("layout/fragment_find_layout_0".equals(tag)) {
            return new FragmentFindLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
      // No layout here binds through several root views, so the switch has no case. The method
      // returns null once the first view's tag has been checked.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Only id 0 is known, and any other id gives null.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.valritor.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Java loads these holder classes on first use, so their maps are built only when a reverse
     * lookup is made.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_olive_dream_search_layout_0", cn.valritor.find.R.layout.activity_olive_dream_search_layout);
      sKeys.put("layout/fragment_find_layout_0", cn.valritor.find.R.layout.fragment_find_layout);
    }
  }
}
