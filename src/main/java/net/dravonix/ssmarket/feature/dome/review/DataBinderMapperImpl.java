package net.dravonix.ssmarket.feature.dome.review;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.dravonix.ssmarket.feature.dome.review.databinding.ActivityDomeStoreReviewBindingImpl;

import app.network.DomeStoreReviewResources;

/**
 * The data-binding mapper of the net.dravonix.ssmarket.feature.dome.review module, which the tree lacks: the seller
 * main module's mapper lists it among its dependencies. Written in the generated form for the module's one
 * data-binding layout, the review writing screen; its binding names (convertBrIdToString) are not told by any file.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDOMESTOREREVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(DomeStoreReviewResources.LayoutRes.activity_dome_store_review, LAYOUT_ACTIVITYDOMESTOREREVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOMESTOREREVIEW: {
          if ("layout/activity_dome_store_review_0".equals(tag)) {
            return new ActivityDomeStoreReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dome_store_review is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.dravonix.ssmarket.core.appbase.DataBinderMapperImpl());
    return result;
  }

  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_dome_store_review_0", DomeStoreReviewResources.LayoutRes.activity_dome_store_review);
    }
  }
}
