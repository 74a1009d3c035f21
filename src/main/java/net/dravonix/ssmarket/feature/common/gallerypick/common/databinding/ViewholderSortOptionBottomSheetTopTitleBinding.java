/*
 * Abstract binding for the top title row of the sort-option sheet, exposing its title TextView.
 * Callers inflate it through the static inflate overloads, with or without a parent, or wrap an
 * existing view with bind. The overloads lacking a component argument forward DataBindingUtil's
 * default component to the deprecated versions, which call ViewDataBinding's inflateInternal or
 * bind with viewholder_sort_option_bottom_sheet_top_title. A concrete subclass passes the TextView
 * in through the protected constructor.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.common.gallerypick.common.R;

/**
* The binding-class for `R.layout.viewholder_sort_option_bottom_sheet_top_title`.
*/
@SuppressWarnings("PointlessBinding")
public abstract class ViewholderSortOptionBottomSheetTopTitleBinding extends ViewDataBinding {
  // views
  /**
   * `@+id/tvTitle`
   */
  @NonNull
  public final TextView tvTitle;

  /**
  * @param tvTitle `@+id/tvTitle`
  * @param _localFieldCount the count of local variables that are used specifically for Data Binding
  * (providing tracking, listeners, etc.)
  */
  protected ViewholderSortOptionBottomSheetTopTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    // Base class setup runs first, and the title reference is then fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewholderSortOptionBottomSheetTopTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSortOptionBottomSheetTopTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. Otherwise a non-null root only supplies
    // layout params and the caller adds the view.
    return ViewDataBinding.<ViewholderSortOptionBottomSheetTopTitleBinding>inflateInternal(inflater, R.layout.viewholder_sort_option_bottom_sheet_top_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSortOptionBottomSheetTopTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSortOptionBottomSheetTopTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root view gets no layout params from a container until a caller
    // attaches it.
    return ViewDataBinding.<ViewholderSortOptionBottomSheetTopTitleBinding>inflateInternal(inflater, R.layout.viewholder_sort_option_bottom_sheet_top_title, null, false, component);
  }

  public static ViewholderSortOptionBottomSheetTopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSortOptionBottomSheetTopTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from viewholder_sort_option_bottom_sheet_top_title, otherwise the cast to
    // this type does not hold.
    return (ViewholderSortOptionBottomSheetTopTitleBinding)bind(component, view, R.layout.viewholder_sort_option_bottom_sheet_top_title);
  }
}
