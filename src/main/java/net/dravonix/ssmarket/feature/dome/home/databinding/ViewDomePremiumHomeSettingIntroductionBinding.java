/*
 * Abstract data binding for the premium home setting introduction layout, exposing its one
 * EditText. inflate builds a new view tree from that layout through the default binding component,
 * while bind wraps a view already inflated from it; both return this abstract type.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class ViewDomePremiumHomeSettingIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  protected ViewDomePremiumHomeSettingIntroductionBinding(Object _bindingComponent, View _root,
      EditText editText) {
    // The 0 is the count of observable local fields, so no field listeners are set up.
    super(_bindingComponent, _root, 0);
    this.editText = editText;
  }

  @NonNull
  public static ViewDomePremiumHomeSettingIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parent is null and attachToParent is false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dome_premium_home_setting_introduction, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDomePremiumHomeSettingIntroductionBinding bind(@NonNull View view) {
    // The inherited bind returns a ViewDataBinding, hence the cast to this type.
    return (ViewDomePremiumHomeSettingIntroductionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_dome_premium_home_setting_introduction);
  }
}
