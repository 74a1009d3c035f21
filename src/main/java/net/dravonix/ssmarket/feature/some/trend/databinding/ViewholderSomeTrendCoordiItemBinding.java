/*
 * Exposes the four included sub-bindings of a coordination item row: one big item and three small
 * items, each a binding of its own layout. Subclasses supply them in the constructor. inflate and
 * bind tie a new binding to viewholder_some_trend_coordi_item through the default
 * DataBindingComponent.
 */
package net.dravonix.ssmarket.feature.some.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeTrendCoordiItemBinding extends ViewDataBinding {
  public final SomeTrendCoordiBigItemBinding bigItem;

  public final SomeTrendCoordiSmallItemBinding smallItem1;

  public final SomeTrendCoordiSmallItemBinding smallItem2;

  public final SomeTrendCoordiSmallItemBinding smallItem3;

  protected ViewholderSomeTrendCoordiItemBinding(Object _bindingComponent, View _root,
      SomeTrendCoordiBigItemBinding bigItem,
      SomeTrendCoordiSmallItemBinding smallItem1,
      SomeTrendCoordiSmallItemBinding smallItem2,
      SomeTrendCoordiSmallItemBinding smallItem3) {
    // 4 reserves one observed local field per included binding, so changes in the children reach
    // onFieldChange with ids 0 to 3.
    super(_bindingComponent, _root, 4);
    this.bigItem = bigItem;
    this.smallItem1 = smallItem1;
    this.smallItem2 = smallItem2;
    this.smallItem3 = smallItem3;
  }

  public static ViewholderSomeTrendCoordiItemBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Null parent and attachToParent false, so the caller must attach the returned root.
    return (ViewholderSomeTrendCoordiItemBinding)inflateInternal(inflater, R.layout.viewholder_some_trend_coordi_item, null, false, component);
  }

  public static ViewholderSomeTrendCoordiItemBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeTrendCoordiItemBinding)bind(component, view, R.layout.viewholder_some_trend_coordi_item);
  }
}
