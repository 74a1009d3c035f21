/*
 * Holds the view handles for a saved-cash item row and provides static factories that inflate or
 * bind its layout through the default binding component. A subclass supplies the views to the
 * constructor in parameter order.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.AppResources;
public abstract class ViewholderSomeSinsangcashSaveItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCashSymbol;
    @NonNull
    public final LinearLayout llRow;
    /**
     * Unlike the other handles, llSavePrice is private and not final, so code outside this class
     * cannot reach it.
     */
    @NonNull
    private LinearLayout llSavePrice;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvSavePrice;

    protected ViewholderSomeSinsangcashSaveItemBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , ImageView ivCashSymbol
        , LinearLayout llRow
        , LinearLayout llSavePrice
        , TextView tvDate
        , TextView tvOrderNum
        , TextView tvSavePrice
    ) {
        // 0 is the number of observable fields this binding tracks.
        super(_bindingComponent, _root, 0
        );
        this.ivCashSymbol = ivCashSymbol;
        this.llRow = llRow;
        this.llSavePrice = llSavePrice;
        this.tvDate = tvDate;
        this.tvOrderNum = tvOrderNum;
        this.tvSavePrice = tvSavePrice;
    }

    @NonNull
    public static ViewholderSomeSinsangcashSaveItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passing a null parent and false for attach means the caller must add the returned root
        // to a container itself.
        return (ViewholderSomeSinsangcashSaveItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.viewholder_some_sinsangcash_save_item, null, false, defaultComponent);
    }

    @NonNull
    public static ViewholderSomeSinsangcashSaveItemBinding bind(@NonNull View view) {
        // The cast assumes that the view was inflated from this same layout ID.
        return (ViewholderSomeSinsangcashSaveItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.viewholder_some_sinsangcash_save_item);
    }

}
