/*
 * Declares the cash-type history header, which holds a frame container, the binding of an included
 * menu layout and an info text, and offers inflate and bind entry points for that layout.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeSinsangcashHistoryCashtypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewSomeSinsangcashHistoryMenuBinding menuBinding;
    @NonNull
    private android.widget.TextView tvInfo;
    protected ViewholderSomeSinsangcashHistoryCashtypeBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout container
        , net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ViewSomeSinsangcashHistoryMenuBinding menuBinding
        , android.widget.TextView tvInfo
    ) {
        // The 1 reserves one observed local field, which the subclass uses for the included menu
        // binding.
        super(_bindingComponent, _root, 1);
        this.container = container;
        // menuBinding is a full nested binding object, not a view, so it has its own state and
        // rebinds.
        this.menuBinding = menuBinding;
        this.tvInfo = tvInfo;
    }
    @NonNull
    public static ViewholderSomeSinsangcashHistoryCashtypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the header with no parent and without attaching, using the default component.
        // Inflating also creates the nested menu binding.
        return ViewDataBinding.<ViewholderSomeSinsangcashHistoryCashtypeBinding>inflateInternal(inflater, R.layout.viewholder_some_sinsangcash_history_cashtype, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewholderSomeSinsangcashHistoryCashtypeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the cash-type header layout and casts the binding
        // found for it to this type.
        return (ViewholderSomeSinsangcashHistoryCashtypeBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_sinsangcash_history_cashtype);
    }
}
