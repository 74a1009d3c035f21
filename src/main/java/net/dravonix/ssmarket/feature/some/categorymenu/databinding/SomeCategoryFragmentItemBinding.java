/*
 * Data-binding holder for the item layout. It exposes two rows, and each row has a RelativeLayout,
 * a title TextView and an arrow ImageView. inflate creates the layout without attaching it, and
 * bind wraps a view that already exists. Both use the default DataBindingComponent, so the
 * data-binding library supplies the concrete binding, which is cast to this type.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.SomeCategoryResourceIds;

public abstract class SomeCategoryFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The parameters come as both ImageViews, then both RelativeLayouts, then both TextViews, each
   * pair ordered 1 then 2. Views of the same type can be swapped without a compile error.
   */
  protected SomeCategoryFragmentItemBinding(Object _bindingComponent, View _root, ImageView ivArrow,
      ImageView ivArrow2, RelativeLayout rlItem1, RelativeLayout rlItem2, TextView tvTitle1,
      TextView tvTitle2) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static SomeCategoryFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    return (SomeCategoryFragmentItemBinding)inflateInternal(inflater,
        SomeCategoryResourceIds.layout.some_category_fragment_item, null, false, dataBindingComponent);
  }

  @NonNull
  public static SomeCategoryFragmentItemBinding bind(@NonNull View view) {
    DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
    // bind relies on the layout id to choose the concrete binding for the view.
    return (SomeCategoryFragmentItemBinding)bind(dataBindingComponent, view, SomeCategoryResourceIds.layout.some_category_fragment_item);
  }
}
