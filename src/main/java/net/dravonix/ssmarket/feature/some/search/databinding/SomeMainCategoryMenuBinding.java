/*
 * Exposes the six views of the some_main_category_menu layout as public final fields, and creates
 * a binding in one of two ways: by inflating that layout with no parent, or by binding a view that
 * is already inflated. Both static factories hand the default DataBindingComponent to
 * ViewDataBinding, which resolves the layout id to a concrete binding. The constructor only stores
 * the views it is given.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class SomeMainCategoryMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpandArrow;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llWrapper;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final TextView tvExpand;

  protected SomeMainCategoryMenuBinding(Object _bindingComponent, View _root,
      ImageView ivExpandArrow, LinearLayout llExpand, LinearLayout llWrapper,
      LinearLayout rowLayout, LinearLayout rowLayout2, TextView tvExpand) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, so no change
    // listeners are registered.
    super(_bindingComponent, _root, 0);
    this.ivExpandArrow = ivExpandArrow;
    this.llExpand = llExpand;
    this.llWrapper = llWrapper;
    this.rowLayout = rowLayout;
    this.rowLayout2 = rowLayout2;
    this.tvExpand = tvExpand;
  }

  @NonNull
  public static SomeMainCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The parent is null and attachToParent is false, so the returned root is detached and the
    // caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<SomeMainCategoryMenuBinding>inflateInternal(inflater, R.layout.some_main_category_menu, null, false, defaultComponent);
  }

  @NonNull
  public static SomeMainCategoryMenuBinding bind(@NonNull View view) {
    // The cast assumes view is the root of some_main_category_menu.
    return (SomeMainCategoryMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_main_category_menu);
  }
}
