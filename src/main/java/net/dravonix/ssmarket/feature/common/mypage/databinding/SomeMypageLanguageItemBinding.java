/*
 * Abstract data binding for one row of the language list, exposing the row's FrameLayout root, an
 * image view and a text view. The static methods get the concrete binding through ViewDataBinding
 * with the default binding component, and a subclass supplies the views.
 */
package net.dravonix.ssmarket.feature.common.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources4;

public abstract class SomeMypageLanguageItemBinding extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public final ImageView ivLanguage;

  public final TextView tvLanguage;

  protected SomeMypageLanguageItemBinding(Object _bindingComponent, View _root,
      FrameLayout rootLayout, ImageView ivLanguage, TextView tvLanguage) {
    // Zero local fields: the row observes nothing, so no observable change can schedule a rebind
    // on its own.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivLanguage = ivLanguage;
    this.tvLanguage = tvLanguage;
  }

  public static SomeMypageLanguageItemBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (SomeMypageLanguageItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources4.LayoutRes.some_mypage_language_item, null, false, component);
  }

  public static SomeMypageLanguageItemBinding bind(View view) {
    return (SomeMypageLanguageItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources4.LayoutRes.some_mypage_language_item);
  }
}
