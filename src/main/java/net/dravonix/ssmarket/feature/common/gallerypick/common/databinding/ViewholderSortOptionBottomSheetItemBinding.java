/*
 * Abstract binding for the sort-option item row that exposes its radio ImageView, container
 * LinearLayout and content TextView as final fields. Callers either inflate the layout through the
 * static inflate overloads, optionally into a parent, or wrap an already inflated view with bind.
 * The overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts, which call ViewDataBinding's inflateInternal or bind with this layout's
 * id. A concrete subclass supplies the view references through the protected constructor.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.feature.common.gallerypick.common.R;

/**
* The binding-class for `R.layout.viewholder_sort_option_bottom_sheet_item`.
*/
@SuppressWarnings("PointlessBinding")
public abstract class ViewholderSortOptionBottomSheetItemBinding extends ViewDataBinding {
  // views
  /**
   * `@+id/ivRadio`
   */
  @NonNull
  public final ImageView ivRadio;

  /**
   * `@+id/llContainer`
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * `@+id/tvContent`
   */
  @NonNull
  public final TextView tvContent;

  /**
  * @param ivRadio `@+id/ivRadio`
  * @param llContainer `@+id/llContainer`
  * @param tvContent `@+id/tvContent`
  * @param _localFieldCount the count of local variables that are used specifically for Data Binding
  * (providing tracking, listeners, etc.)
  */
  protected ViewholderSortOptionBottomSheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRadio, LinearLayout llContainer, TextView tvContent) {
    // The base class is set up with the root view and the local field count before the view
    // references are stored. ViewholderSortOptionBottomSheetItemBindingImpl passes 0 as that
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRadio = ivRadio;
    this.llContainer = llContainer;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewholderSortOptionBottomSheetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSortOptionBottomSheetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates viewholder_sort_option_bottom_sheet_item and attaches it to root only when
    // attachToRoot is true. With attachToRoot false and a non-null root, root only supplies layout
    // params and the caller adds the view.
    return ViewDataBinding.<ViewholderSortOptionBottomSheetItemBinding>inflateInternal(inflater, R.layout.viewholder_sort_option_bottom_sheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSortOptionBottomSheetItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSortOptionBottomSheetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ViewholderSortOptionBottomSheetItemBinding>inflateInternal(inflater, R.layout.viewholder_sort_option_bottom_sheet_item, null, false, component);
  }

  public static ViewholderSortOptionBottomSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSortOptionBottomSheetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the layout id tells
    // the base class which binding to build or look up.
    return (ViewholderSortOptionBottomSheetItemBinding)bind(component, view, R.layout.viewholder_sort_option_bottom_sheet_item);
  }
}
