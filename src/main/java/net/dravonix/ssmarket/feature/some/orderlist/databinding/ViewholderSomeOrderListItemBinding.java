package net.dravonix.ssmarket.feature.some.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

/**
 * Data binding for one order row of the reminder list: the views the row holder sets (the order
 * line, thumbnail, memo, price, date, the check control and the row's click area).
 */
public abstract class ViewholderSomeOrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView write;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final ImageView read;

  @NonNull
  public final View transField;

  protected ViewholderSomeOrderListItemBinding(Object _bindingComponent, View _root, TextView write,
      ImageView img, TextView typeTv, TextView dateTv, TextView valueTv, ImageView read,
      View transField) {
    super(_bindingComponent, _root, 0);
    this.write = write;
    this.img = img;
    this.typeTv = typeTv;
    this.dateTv = dateTv;
    this.valueTv = valueTv;
    this.read = read;
    this.transField = transField;
  }

  @NonNull
  public static ViewholderSomeOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewholderSomeOrderListItemBinding>inflateInternal(inflater, R.layout.viewholder_some_order_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewholderSomeOrderListItemBinding bind(@NonNull View view) {
    return (ViewholderSomeOrderListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_order_list_item);
  }
}
