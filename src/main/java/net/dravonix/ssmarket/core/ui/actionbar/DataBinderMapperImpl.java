/*
 * Connects layout resource ids to generated binding classes for this module; the data binding
 * library's mappers are the only shown callers. getDataBinder turns a layout id into a small local
 * id through INTERNAL_LAYOUT_ID_LOOKUP, checks the inflated root's tag, and builds
 * ActionbarCommonCartGuideBindingImpl for its one known layout. getLayoutId and
 * convertBrIdToString map the other way, from tag string and property id to layout id and name.
 * collectDependencies lists the mappers of the modules this one depends on, so the library can try
 * them as well.
 */
package net.dravonix.ssmarket.core.ui.actionbar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.core.ui.actionbar.databinding.ActionbarCommonCartGuideBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local id for the cart guide layout. It must stay above zero, because getDataBinder treats zero
   * as not found.
   */
  private static final int LAYOUT_ACTIONBARCOMMONCARTGUIDE = 1;

  /**
   * Maps resource layout id to local id. It is sized 1 because only one layout is registered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_common_cart_guide, LAYOUT_ACTIONBARCOMMONCARTGUIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so a layout from another module skips to
    // return null. For example, R.layout.actionbar_common is not registered and gives null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is written into the root view of the inflated layout and names the layout and its
      // variant. A missing tag means the view was not inflated from a data-binding layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONBARCOMMONCARTGUIDE: {
          // The "_0" suffix is the only variant accepted. Any other tag on this layout throws
          // rather than returning null, so a mismatched view never gets a binding.
          if ("layout/actionbar_common_cart_guide_0".equals(tag)) {
            return new ActionbarCommonCartGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actionbar_common_cart_guide is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Used for layouts whose root spans several views. A null or empty array gives null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout here is handled in this form. A registered layout is still tag-checked on its
    // first view, and the method returns null in every case that does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null or unknown tag maps to 0, the same "not found" value the layout lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0, so only "_all" is ever returned.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Twelve mappers are listed, matching the initial capacity. Each covers its own module's
    // layouts, so this mapper does not have to know them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.delegate.some.badge.common.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.navigation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.animation.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.eventbus.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.engineermodedialog.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/actionbar_common_cart_guide_0", R.layout.actionbar_common_cart_guide);
    }

    private InnerLayoutIdLookup() {}
  }
}
