/*
 * Declares the view references of one address row in the delivery list: a FrameLayout root, edit
 * and delete icons, and text views for name, default marker, zip code, address lines, phone and
 * memo. A subclass supplies the views through the protected constructor. inflate and bind route
 * through the data binding library with its default component and this layout's id.
 */
package net.dravonix.ssmarket.feature.some.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class SomeDeliveryListItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressEng;

    @NonNull
    public final TextView tvAddressName;

    @NonNull
    public final TextView tvDefaultAddress;

    @NonNull
    public final TextView tvMemo;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvZipCode;

    /**
     * The 0 passed up is the number of observable fields this binding tracks, so no field change
     * can trigger a rebind.
     */
    protected SomeDeliveryListItemBinding(Object _bindingComponent, View _root,
                                          FrameLayout root, ImageView ivDelete, ImageView ivEdit, TextView tvAddress,
                                          TextView tvAddressEng, TextView tvAddressName, TextView tvDefaultAddress,
                                          TextView tvMemo, TextView tvPhone, TextView tvZipCode) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.tvAddress = tvAddress;
        this.tvAddressEng = tvAddressEng;
        this.tvAddressName = tvAddressName;
        this.tvDefaultAddress = tvDefaultAddress;
        this.tvMemo = tvMemo;
        this.tvPhone = tvPhone;
        this.tvZipCode = tvZipCode;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the row's root comes back detached for
     * the caller, such as a list adapter, to attach.
     */
    @NonNull
    public static SomeDeliveryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<SomeDeliveryListItemBinding>inflateInternal(inflater, R.layout.some_delivery_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from this row layout, and the cast assumes the library returns a
     * binding of this type for that layout id.
     */
    @NonNull
    public static SomeDeliveryListItemBinding bind(@NonNull View view) {
        return (SomeDeliveryListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.some_delivery_list_item);
    }
}
