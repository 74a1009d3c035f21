/*
 * Declares the data binding for a row with a clickable area, exposing the root layout and click
 * area as public final fields while keeping the arrow image and text private. Both static entry
 * points resolve through data binding by this layout's id and cast the result to this type.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.HomeResourceIds;

public abstract class ViewholderSomeHomePage1DomepickMoreBinding extends ViewDataBinding {
  @Nullable
  private ImageView arrowImage;

  @NonNull
  public final RelativeLayout clickArea;

  @Nullable
  private TextView goToDomePickText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters run root, image, click area, text, and an implementing subclass must supply its
   * views in exactly this order.
   */
  protected ViewholderSomeHomePage1DomepickMoreBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView arrowImage,
      RelativeLayout clickArea, TextView goToDomePickText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.arrowImage = arrowImage;
    this.clickArea = clickArea;
    this.goToDomePickText = goToDomePickText;
  }

  @NonNull
  public static ViewholderSomeHomePage1DomepickMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no layout params until the caller adds it to a
    // container.
    return (ViewholderSomeHomePage1DomepickMoreBinding)ViewDataBinding.inflateInternal(inflater, HomeResourceIds.LayoutIds.viewholder_some_home_page1_domepick_more, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderSomeHomePage1DomepickMoreBinding bind(@NonNull View view) {
    return (ViewholderSomeHomePage1DomepickMoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, HomeResourceIds.LayoutIds.viewholder_some_home_page1_domepick_more);
  }
}
