/*
 * Declares the data-binding holder for the page1 item layout, exposing its two frames, two images,
 * one linear layout and seven text views as final fields. Instances come from the static inflate
 * and bind methods, which go through DataBindingUtil with the default component rather than
 * calling the constructor directly.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeResources2;

public abstract class DomeBuyingbalancePage1ItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Protected, so only subclasses construct it. The 0 passed to super is the count of observable
   * local fields, meaning this binding tracks no observable variables for change notification.
   */
  protected DomeBuyingbalancePage1ItemBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @NonNull
  public static DomeBuyingbalancePage1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false, so the result is detached. It uses the
    // default DataBindingComponent, which stays null unless one has been set through
    // DataBindingUtil.
    return ViewDataBinding.<DomeBuyingbalancePage1ItemBinding>inflateInternal(inflater, DomeResources2.Layout2.dome_buyingbalance_page1_item, null, false, component);
  }

  @NonNull
  public static DomeBuyingbalancePage1ItemBinding bind(@NonNull View view) {
    // Passes this layout's id to the inherited static bind, so the binding is made for
    // dome_buyingbalance_page1_item. The given view must come from that layout, and the result is
    // cast to this type.
    return (DomeBuyingbalancePage1ItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, DomeResources2.Layout2.dome_buyingbalance_page1_item);
  }
}
