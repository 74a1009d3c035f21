/*
 * Declares the binding type for a history list item layout with an icon, a date, a title, an
 * amount, a balance and a type label, all exposed as public final fields. A badge image and a
 * divider are held privately and may be null. The static inflate and bind methods resolve the
 * layout resource through the default binding component, and the layout has no observable slots.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources7;

public abstract class ViewholderCommonSinsangcashHistoryItemBinding extends ViewDataBinding {
  /**
   * The six public views are non-null, so an adapter can set their content without null checks.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTitle;

  /**
   * The badge and the divider are private and nullable, and callers cannot reach them through this
   * type.
   */
  @Nullable
  private ImageView ivBadge;

  @Nullable
  private View divider;

  /**
   * The parameter order here, with the badge after the icon and the divider last, is the order
   * that the subclass has to follow when it passes its mapped slots.
   */
  protected ViewholderCommonSinsangcashHistoryItemBinding(Object _bindingComponent, View _root,
      ImageView ivIcon, ImageView ivBadge, TextView tvDate, TextView tvTitle, TextView tvAmount,
      TextView tvBalance, TextView tvType, View divider) {
    // Zero observable slots, so nothing in this item rebinds by itself.
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.ivBadge = ivBadge;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvType = tvType;
    this.divider = divider;
  }

  @NonNull
  public static ViewholderCommonSinsangcashHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root, for example as the item view of
    // a RecyclerView view holder.
    return ViewDataBinding.<ViewholderCommonSinsangcashHistoryItemBinding>inflateInternal(inflater, AppResources7.LayoutRes.viewholder_common_sinsangcash_history_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderCommonSinsangcashHistoryItemBinding bind(@NonNull View view) {
    // Binds an item view that is already inflated and casts the result to this binding type.
    return (ViewholderCommonSinsangcashHistoryItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources7.LayoutRes.viewholder_common_sinsangcash_history_item);
  }
}
