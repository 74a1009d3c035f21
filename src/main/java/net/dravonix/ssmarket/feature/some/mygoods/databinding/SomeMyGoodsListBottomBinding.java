/*
 * Holds typed references to the views of the list's bottom status layout: a frame, a spinner and a
 * status text. No variables or observed values are involved. Callers get an instance from
 * `inflate` or `bind`, and the concrete class fills the fields from its constructor.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import net.dravonix.ssmarket.R;

public abstract class SomeMyGoodsListBottomBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final SpinKitView spinKitView;

  public final TextView textView;

  /**
   * The parameters map to the fields by position: `flStatus` to `frameLayout`, `spinKit` to
   * `spinKitView`, and `tvStatus` to `textView`.
   */
  protected SomeMyGoodsListBottomBinding(Object _bindingComponent, View _root,
      FrameLayout flStatus, SpinKitView spinKit, TextView tvStatus) {
    // Zero local observable slots, since this layout watches no LiveData or observable fields.
    super(_bindingComponent, _root, 0);
    this.frameLayout = flStatus;
    this.spinKitView = spinKit;
    this.textView = tvStatus;
  }

  /**
   * Inflates without a parent or attachment, so the caller decides where the root view is placed.
   */
  public static SomeMyGoodsListBottomBinding inflate(LayoutInflater inflater) {
    return (SomeMyGoodsListBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.some_my_goods_list_bottom, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static SomeMyGoodsListBottomBinding bind(View view) {
    return (SomeMyGoodsListBottomBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.some_my_goods_list_bottom);
  }
}
