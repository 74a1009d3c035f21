/*
 * Declares the six views of the history top layout and offers two ways to get a binding for it:
 * inflate the layout fresh, or wrap a view that was already inflated from it. Only ivCoin, tvCash
 * and tvCashGlobal are public to callers.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderCommonSinsangcashHistoryTopBinding extends ViewDataBinding {
    @NonNull
    private android.widget.ImageView ivCashSymbol;
    @NonNull
    public final android.widget.ImageView ivCoin;
    @NonNull
    public final android.widget.TextView tvCash;
    @NonNull
    public final android.widget.TextView tvCashGlobal;
    @NonNull
    private android.widget.TextView tvText;
    @NonNull
    private android.view.View vLineBottom;
    protected ViewholderCommonSinsangcashHistoryTopBinding(Object _bindingComponent, View _root
        , android.widget.ImageView ivCashSymbol
        , android.widget.ImageView ivCoin
        , android.widget.TextView tvCash
        , android.widget.TextView tvCashGlobal
        , android.widget.TextView tvText
        , android.view.View vLineBottom
    ) {
        // The 0 tells the base class that this binding observes no fields, so no change listeners
        // are registered.
        super(_bindingComponent, _root, 0);
        // Stores the views as the subclass passes them. The subclass has to supply them in exactly
        // this parameter order.
        this.ivCashSymbol = ivCashSymbol;
        this.ivCoin = ivCoin;
        this.tvCash = tvCash;
        this.tvCashGlobal = tvCashGlobal;
        this.tvText = tvText;
        this.vLineBottom = vLineBottom;
    }
    @NonNull
    public static ViewholderCommonSinsangcashHistoryTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component. The
        // caller must add the returned root to a parent itself.
        return ViewDataBinding.<ViewholderCommonSinsangcashHistoryTopBinding>inflateInternal(inflater, R.layout.viewholder_common_sinsangcash_history_top, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewholderCommonSinsangcashHistoryTopBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this same layout, resolved with the
        // default component and cast to this type.
        return (ViewholderCommonSinsangcashHistoryTopBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_common_sinsangcash_history_top);
    }
}
