/*
 * Declares the data-binding class for the large coordi item layout. It holds the goods image, the
 * name, two hash-code texts, a debug text and a click-area view. llGoToGoods is private and not
 * final, so only this class can reach it, while the other fields are public final. inflate and
 * bind pass this layout's id and the default component to ViewDataBinding.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds26;

public abstract class SomeTrendCoordiBigItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  private LinearLayout llGoToGoods;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvHashCode1;

  @NonNull
  public final TextView tvHashCode2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vClickArea;

  protected SomeTrendCoordiBigItemBinding(Object _bindingComponent, View _root,
      ImageView ivGoods, LinearLayout llGoToGoods, TextView tvDebug,
      TextView tvHashCode1, TextView tvHashCode2, TextView tvName, View vClickArea) {
    // No local fields are observed. The assignments below run in a different order from the
    // parameters, but each parameter still goes to its own field.
    super(_bindingComponent, _root, 0);
    this.ivGoods = ivGoods;
    this.llGoToGoods = llGoToGoods;
    this.tvName = tvName;
    this.tvHashCode1 = tvHashCode1;
    this.tvHashCode2 = tvHashCode2;
    this.tvDebug = tvDebug;
    this.vClickArea = vClickArea;
  }

  @NonNull
  public static SomeTrendCoordiBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds getRoot itself.
    return ViewDataBinding.<SomeTrendCoordiBigItemBinding>inflateInternal(inflater, ResourceIds26.Layout2.some_trend_coordi_big_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SomeTrendCoordiBigItemBinding bind(@NonNull View view) {
    return (SomeTrendCoordiBigItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds26.Layout2.some_trend_coordi_big_item);
  }
}
