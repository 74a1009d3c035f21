/*
 * Holds the views of the some_search_activity_item layout as public final fields: a
 * ConstraintLayout root, a top line image, and name and rank texts. Callers get an instance either
 * by inflating the layout with no parent or by binding a view that is already inflated. Both paths
 * use ViewDataBinding with the default DataBindingComponent.
 */
package net.dravonix.ssmarket.feature.some.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class SomeSearchActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  protected SomeSearchActivityItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView ivTopLine, TextView tvName, TextView tvRank) {
    // 0 observable local fields, so no listeners are set up.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivTopLine = ivTopLine;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @NonNull
  public static SomeSearchActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The returned root has no parent; the caller attaches it.
    return ViewDataBinding.<SomeSearchActivityItemBinding>inflateInternal(inflater, R.layout.some_search_activity_item, null, false, defaultComponent);
  }

  @NonNull
  public static SomeSearchActivityItemBinding bind(@NonNull View view) {
    // The cast assumes view is the root of some_search_activity_item.
    return (SomeSearchActivityItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_search_activity_item);
  }
}
