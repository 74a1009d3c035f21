/*
 * Declares the single text view field for a small header layout, filled by a concrete subclass
 * through the protected constructor, with static inflate and bind methods that go through the
 * default DataBindingComponent.
 */
package net.dravonix.ssmarket.feature.some.domepick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeDomepickSponsoredHeaderBinding extends ViewDataBinding {
@NonNull
public final TextView tvCaption;

protected ViewholderSomeDomepickSponsoredHeaderBinding(Object _bindingComponent, View _root,
      TextView tvCaption) {
    // A local field count of 0 means this binding observes nothing.
    super(_bindingComponent, _root, 0);
    this.tvCaption = tvCaption;
  }

  @NonNull
  public static ViewholderSomeDomepickSponsoredHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The root is inflated without a parent and left unattached.
    return (ViewholderSomeDomepickSponsoredHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.viewholder_some_domepick_sponsored_header, null, false, component);
  }

  @Nullable
  public static ViewholderSomeDomepickSponsoredHeaderBinding bind(@NonNull View view) {
    // The result may be null and must be checked before tvCaption is read.
    return (ViewholderSomeDomepickSponsoredHeaderBinding) bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.viewholder_some_domepick_sponsored_header);
  }
}
