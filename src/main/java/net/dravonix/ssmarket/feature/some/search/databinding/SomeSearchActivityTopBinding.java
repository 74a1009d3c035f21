/*
 * Holds the root ConstraintLayout and two text views of the some_search_activity_top layout. It
 * builds instances either by inflating that layout detached or by binding an existing view. Both
 * paths use ViewDataBinding with the default DataBindingComponent. The constructor only stores
 * what the subclass passes in.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class SomeSearchActivityTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  private TextView tvCaption;

  @NonNull
  public final TextView tvDate;

  protected SomeSearchActivityTopBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView tvCaption, TextView tvDate) {
    // 0 observable local fields, so no change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvCaption = tvCaption;
    this.tvDate = tvDate;
  }

  @NonNull
  public static SomeSearchActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The parent is null and attachToParent is false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<SomeSearchActivityTopBinding>inflateInternal(inflater, R.layout.some_search_activity_top, null, false, defaultComponent);
  }

  @NonNull
  public static SomeSearchActivityTopBinding bind(@NonNull View view) {
    // The cast assumes view is the root of some_search_activity_top.
    return (SomeSearchActivityTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_search_activity_top);
  }
}
