/*
 * Declares the data binding for a row holding two nested item bindings of the same type, firstItem
 * and secondItem, plus its root and content layouts, all as public final fields. A second inflate
 * overload forwards a parent and attach flag straight to data binding. All three entry points
 * resolve by this layout's id and cast the result to this type.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.HomeResourceIds;

public abstract class ViewholderSomeHomePage1TopRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewholderSomeHomePage1TopRowItemBinding firstItem;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewholderSomeHomePage1TopRowItemBinding secondItem;

  protected ViewholderSomeHomePage1TopRowBinding(Object _bindingComponent, View _root,
      ConstraintLayout contentLayout, ConstraintLayout rootLayout,
      ViewholderSomeHomePage1TopRowItemBinding firstItem,
      ViewholderSomeHomePage1TopRowItemBinding secondItem) {
    // Unlike the other row bindings, which pass 0, this passes 2 and so reserves two locally
    // observed field slots.
    super(_bindingComponent, _root, 2);
    this.contentLayout = contentLayout;
    this.firstItem = firstItem;
    this.rootLayout = rootLayout;
    this.secondItem = secondItem;
  }

  @NonNull
  public static ViewholderSomeHomePage1TopRowBinding inflate(@NonNull LayoutInflater inflater) {
    return (ViewholderSomeHomePage1TopRowBinding)ViewDataBinding.inflateInternal(inflater, HomeResourceIds.LayoutIds.viewholder_some_home_page1_top_row, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSomeHomePage1TopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflation call itself receives root and attachToRoot, so any attaching happens during
    // inflation rather than through a separate addView.
    return (ViewholderSomeHomePage1TopRowBinding)ViewDataBinding.inflateInternal(inflater, HomeResourceIds.LayoutIds.viewholder_some_home_page1_top_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSomeHomePage1TopRowBinding bind(@NonNull View view) {
    return (ViewholderSomeHomePage1TopRowBinding)bind(DataBindingUtil.getDefaultComponent(), view, HomeResourceIds.LayoutIds.viewholder_some_home_page1_top_row);
  }
}
