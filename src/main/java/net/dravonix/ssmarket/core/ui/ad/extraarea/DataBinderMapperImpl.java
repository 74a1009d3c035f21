package net.dravonix.ssmarket.core.ui.ad.extraarea;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.core.ui.ad.extraarea.databinding.ViewholderSomeExtraAreaAdBindingImpl;
import net.dravonix.ssmarket.core.ui.ad.extraarea.databinding.ViewholderSomeExtraAreaAdItemBindingImpl;

/**
 * Maps this module's two data-bound layouts to local codes 1 and 2; 0 is left free because it
 * means not found.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWHOLDERSOMEEXTRAAREAAD = 1;

  private static final int LAYOUT_VIEWHOLDERSOMEEXTRAAREAADITEM = 2;

  /**
   * Sized for the two entries filled in just below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_some_extra_area_ad, LAYOUT_VIEWHOLDERSOMEEXTRAAREAAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_some_extra_area_ad_item, LAYOUT_VIEWHOLDERSOMEEXTRAAREAADITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers that stand in the build (the common rows' module's is out).
    // Mappers of dependent modules, used to resolve layouts this module does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new global.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.data.session.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.core.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.model.some.goods.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.image.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.price.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.ui.recyclerview.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.analytics.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.utils.globalsetting.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the app-wide layout resource id into a local code; other modules' layouts read 0
    // and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout variant, so a view inflated without data binding has no tag
      // and fails here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOLDERSOMEEXTRAAREAAD: {
          // Only the variant tag ending in _0 is accepted; any other tag for this layout throws
          // instead of binding the wrong view.
          if ("layout/viewholder_some_extra_area_ad_0".equals(tag)) {
            return new ViewholderSomeExtraAreaAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_extra_area_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSOMEEXTRAAREAADITEM: {
          if ("layout/viewholder_some_extra_area_ad_item_0".equals(tag)) {
            return new ViewholderSomeExtraAreaAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_some_extra_area_ad_item is invalid. Received: " + tag);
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
    // Neither layout here is a merge layout, so the multi-view overload always returns null even
    // for known layout ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Reverse of the tag check: each known variant tag maps back to its layout resource id.
   */
  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/viewholder_some_extra_area_ad_0", R.layout.viewholder_some_extra_area_ad);
      sKeys.put("layout/viewholder_some_extra_area_ad_item_0", R.layout.viewholder_some_extra_area_ad_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
