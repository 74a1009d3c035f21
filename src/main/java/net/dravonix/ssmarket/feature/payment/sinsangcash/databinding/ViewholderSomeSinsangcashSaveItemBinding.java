/*
 * Declares the six views of a save list row: two linear layouts, three text views and an image
 * view. It provides inflate and bind entry points for that row layout. Callers can reach the row
 * layout, the date, order number and save price texts, and the symbol image, but not llSavePrice.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeSinsangcashSaveItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCashSymbol;
    @NonNull
    public final android.widget.LinearLayout llRow;
    @NonNull
    private android.widget.LinearLayout llSavePrice;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvOrderNum;
    @NonNull
    public final android.widget.TextView tvSavePrice;
    protected ViewholderSomeSinsangcashSaveItemBinding(Object _bindingComponent, View _root
        , android.widget.ImageView ivCashSymbol
        , android.widget.LinearLayout llRow
        , android.widget.LinearLayout llSavePrice
        , android.widget.TextView tvDate
        , android.widget.TextView tvOrderNum
        , android.widget.TextView tvSavePrice
    ) {
        // The 0 means this binding observes no fields, so the base class registers no listeners.
        super(_bindingComponent, _root, 0);
        // The views are kept in this parameter order, and the subclass feeds its slot array to
        // match it.
        this.ivCashSymbol = ivCashSymbol;
        this.llRow = llRow;
        this.llSavePrice = llSavePrice;
        this.tvDate = tvDate;
        this.tvOrderNum = tvOrderNum;
        this.tvSavePrice = tvSavePrice;
    }
    @NonNull
    public static ViewholderSomeSinsangcashSaveItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the row with no parent and without attaching, using the default component. The
        // adapter or caller attaches the root.
        return ViewDataBinding.<ViewholderSomeSinsangcashSaveItemBinding>inflateInternal(inflater, R.layout.viewholder_some_sinsangcash_save_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewholderSomeSinsangcashSaveItemBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from the save item layout, cast to this
        // type.
        return (ViewholderSomeSinsangcashSaveItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_sinsangcash_save_item);
    }
}
