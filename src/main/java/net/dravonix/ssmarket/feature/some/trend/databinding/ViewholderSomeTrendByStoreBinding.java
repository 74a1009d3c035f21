/*
 * Holds a ConstraintLayout root and five nested bindings of the same store item layout, one per
 * position from first to fifth. Each nested binding is a full SomeTrendByStoreItemBinding with its
 * own views, so callers fill a store entry through firstItem and its siblings rather than through
 * raw views.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds26;

public abstract class ViewholderSomeTrendByStoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SomeTrendByStoreItemBinding firstItem;

  @NonNull
  public final SomeTrendByStoreItemBinding secondItem;

  @NonNull
  public final SomeTrendByStoreItemBinding thirdItem;

  @NonNull
  public final SomeTrendByStoreItemBinding fourthItem;

  @NonNull
  public final SomeTrendByStoreItemBinding fifthItem;

  protected ViewholderSomeTrendByStoreBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, SomeTrendByStoreItemBinding firstItem,
      SomeTrendByStoreItemBinding secondItem, SomeTrendByStoreItemBinding thirdItem,
      SomeTrendByStoreItemBinding fourthItem, SomeTrendByStoreItemBinding fifthItem) {
    // Five local field ids, one for each nested binding, so a change that any of them reports can
    // mark this binding dirty.
    super(_bindingComponent, _root, 5);
    this.rootLayout = rootLayout;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
  }

  @NonNull
  public static ViewholderSomeTrendByStoreBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflating this layout also inflates the five included item layouts inside it.
    return ViewDataBinding.<ViewholderSomeTrendByStoreBinding>inflateInternal(inflater, ResourceIds26.Layout2.viewholder_some_trend_by_store, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeTrendByStoreBinding bind(@NonNull final View view) {
    return (ViewholderSomeTrendByStoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds26.Layout2.viewholder_some_trend_by_store);
  }
}
