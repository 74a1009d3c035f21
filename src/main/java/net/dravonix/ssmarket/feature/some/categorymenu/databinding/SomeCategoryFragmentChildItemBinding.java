/*
 * Data-binding holder for the child item layout, exposing two RelativeLayouts and two TextViews.
 * inflate creates the layout without attaching it, and bind wraps a view that already exists. Both
 * go through the default DataBindingComponent, so the data-binding library chooses the concrete
 * binding for the layout id, and the result is cast to this type.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.SomeCategoryResourceIds;

public abstract class SomeCategoryFragmentChildItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  protected SomeCategoryFragmentChildItemBinding(Object _bindingComponent, View _root,
      RelativeLayout rlItem1, RelativeLayout rlItem2, TextView tvItem1, TextView tvItem2) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
  }

  @NonNull
  public static SomeCategoryFragmentChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    return (SomeCategoryFragmentChildItemBinding)inflateInternal(inflater,
        SomeCategoryResourceIds.layout.some_category_fragment_child_item, null, false, dataBindingComponent);
  }

  @NonNull
  public static SomeCategoryFragmentChildItemBinding bind(@NonNull View view) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    // The layout id tells the library which binding class to build for the view, so the view
    // should come from this same layout.
    return (SomeCategoryFragmentChildItemBinding)bind(dataBindingComponent, view, SomeCategoryResourceIds.layout.some_category_fragment_child_item);
  }
}
