/*
 * Answers data-binding lookups for a module that registers no layouts of its own. Both
 * getDataBinder overloads consult an empty table, so they return null after the tag check.
 * getLayoutId returns 0 for every tag. convertBrIdToString reads a one-entry name table, and
 * collectDependencies returns the mappers of other modules that the binding framework consults
 * next.
 */
package net.dravonix.ssmarket.feature.common.reviewpopup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutBrIds;

  static {
    layoutBrIds = new SparseIntArray(0);
  }

  static final class LayoutIdNames {
    static final HashMap<String, Integer> layoutIdsByName;

    static {
      layoutIdsByName = new HashMap<>(0);
    }
  }

  static final class ReviewBrIdNames {
    static final SparseArray<String> brIdNames;

    static {
      brIdNames = new SparseArray<>(1);
      brIdNames.put(0, "_all");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so with the empty table this condition is
    // never true and nothing is thrown.
    if (layoutBrIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    if (layoutBrIds.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdNames.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int br) {
    // Only id 0 resolves, to "_all"; any other id gives null from SparseArray.get.
    return ReviewBrIdNames.brIdNames.get(br);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new mutable list is built on each call, so a caller can change it without affecting later
    // calls.
    return new ArrayList<>(Arrays.asList(
        new androidx.databinding.library.baseAdapters.DataBinderMapperImpl(),
        new net.dravonix.ssmarket.core.datasource.preferences.DataBinderMapperImpl(),
        new net.dravonix.ssmarket.core.utils.essential.DataBinderMapperImpl(),
        new net.dravonix.ssmarket.core.utils.loginprocessor.DataBinderMapperImpl(),
        new net.dravonix.ssmarket.dev.lintchecker.DataBinderMapperImpl()));
  }
}
