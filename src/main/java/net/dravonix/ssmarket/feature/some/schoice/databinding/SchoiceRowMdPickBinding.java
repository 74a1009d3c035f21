/*
 * Declares the data binding type for the schoice_row_md_pick layout. It exposes a container, a
 * related-product recycler view, a message area with a spinner and text, and a second text view.
 * The views are set once in the constructor and are public and final. inflate and bind delegate to
 * DataBindingUtil with the default component and cast the result.
 */
package net.dravonix.ssmarket.feature.some.schoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import app.network.SaleGoodsR;

public abstract class SchoiceRowMdPickBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RecyclerView rvRelateProduct;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTemp;

  protected SchoiceRowMdPickBinding(Object _bindingComponent, View _root,
      LinearLayout llContainer, RelativeLayout rlMessage, RecyclerView rvRelateProduct,
      SpinKitView spinKit, TextView tvMessage, TextView tvTemp) {
    // The 0 means the base class tracks no observable fields for this row.
    super(_bindingComponent, _root, 0);
    this.llContainer = llContainer;
    this.rlMessage = rlMessage;
    this.rvRelateProduct = rvRelateProduct;
    this.spinKit = spinKit;
    this.tvMessage = tvMessage;
    this.tvTemp = tvTemp;
  }

  @NonNull
  public static SchoiceRowMdPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no parent layout params from this call.
    return DataBindingUtil.inflate(inflater, SaleGoodsR.Layouts.schoice_row_md_pick, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SchoiceRowMdPickBinding bind(@NonNull View view) {
    // bind is meant for a view that was inflated from schoice_row_md_pick; for any other view, the
    // cast or the lookup will not give this type.
    return (SchoiceRowMdPickBinding) bind(DataBindingUtil.getDefaultComponent(), view, SaleGoodsR.Layouts.schoice_row_md_pick);
  }
}
