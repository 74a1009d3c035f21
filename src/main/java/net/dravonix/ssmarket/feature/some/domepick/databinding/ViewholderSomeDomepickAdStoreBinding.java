/*
 * Declares the typed view fields for a card layout made of image views, text views, a linear
 * layout, a ConstraintLayout and a nested RecyclerView. A concrete subclass fills these fields
 * from the inflated tree through the protected constructor. The static inflate and bind entry
 * points resolve that subclass through the default DataBindingComponent rather than constructing
 * it directly.
 */
package net.dravonix.ssmarket.feature.some.domepick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeDomepickAdStoreBinding extends ViewDataBinding {
@NonNull
public final ConstraintLayout clStore;
@NonNull
private ImageView ivLocation;
@NonNull
public final ImageView ivStore;
@NonNull
private LinearLayout llStoreInfo;
@NonNull
public final RecyclerView rvMain;
@NonNull
public final TextView tvGoodsCount;
@NonNull
public final TextView tvStoreBuilding;
@NonNull
public final TextView tvStoreName;
@NonNull
public final TextView tvTradeCount;

protected ViewholderSomeDomepickAdStoreBinding(Object _bindingComponent, View _root,
      ConstraintLayout clStore, ImageView ivLocation, ImageView ivStore, LinearLayout llStoreInfo,
      RecyclerView rvMain, TextView tvGoodsCount, TextView tvStoreBuilding, TextView tvStoreName,
      TextView tvTradeCount) {
    // The trailing 0 is the number of observable local fields this binding tracks, so no
    // field-change listeners are ever registered for it.
    super(_bindingComponent, _root, 0);
    this.clStore = clStore;
    this.ivLocation = ivLocation;
    this.ivStore = ivStore;
    this.llStoreInfo = llStoreInfo;
    this.rvMain = rvMain;
    this.tvGoodsCount = tvGoodsCount;
    this.tvStoreBuilding = tvStoreBuilding;
    this.tvStoreName = tvStoreName;
    this.tvTradeCount = tvTradeCount;
  }

  @NonNull
  public static ViewholderSomeDomepickAdStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation uses the process-wide default component, and passes a null parent with attach
    // false, so the returned binding's root is detached.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ViewholderSomeDomepickAdStoreBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.viewholder_some_domepick_ad_store, null, false, component);
  }

  @Nullable
  public static ViewholderSomeDomepickAdStoreBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view under this layout id; the result is marked
    // nullable, so callers must handle null before using the fields.
    return (ViewholderSomeDomepickAdStoreBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.viewholder_some_domepick_ad_store);
  }
}
