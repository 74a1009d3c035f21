/*
 * Declares the header row of the delivery list, exposing only the new-address text view; inflate
 * and bind go through the data binding library with its default component and this layout's id.
 */
package net.dravonix.ssmarket.feature.some.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class SomeDeliveryListTopBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvNewAddress;

    protected SomeDeliveryListTopBinding(Object _bindingComponent, View _root,
                                         TextView tvNewAddress) {
        // Zero observable fields are tracked, so nothing this binding watches can request a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.tvNewAddress = tvNewAddress;
    }

    @NonNull
    public static SomeDeliveryListTopBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SomeDeliveryListTopBinding>inflateInternal(inflater, R.layout.some_delivery_list_top, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SomeDeliveryListTopBinding bind(@NonNull View view) {
        return (SomeDeliveryListTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_delivery_list_top);
    }
}
