/*
 * Declares the ten views of the save screen's top section and offers inflate and bind entry points
 * for its layout. Callers can reach the icon, the title, amount, subtitle, total, use and info
 * texts directly. The arrow, container and bottom line are held privately.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
public abstract class ViewholderSomeSinsangcashSaveTopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    /**
     * Held privately, so only this class can reach the arrow image.
     */
    @NonNull
    private android.widget.ImageView ivArrow;
    @NonNull
    private android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    public final android.widget.TextView tvCashTotal;
    @NonNull
    public final android.widget.TextView tvCashUse;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    private android.view.View vLineBottom;
    /**
     * The parameter order is fixed: any subclass must pass the views exactly in this order, icon
     * first and bottom line last.
     */
    protected ViewholderSomeSinsangcashSaveTopBinding(Object _bindingComponent, View _root
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivArrow
        , android.widget.LinearLayout llContainer
        , android.widget.TextView tvTitle
        , android.widget.TextView tvAmount
        , android.widget.TextView tvSubTitle
        , android.widget.TextView tvCashTotal
        , android.widget.TextView tvCashUse
        , android.widget.TextView tvInfo
        , android.view.View vLineBottom
    ) {
        // The 0 tells the base class that this binding observes no fields, so it registers no
        // change listeners for it.
        super(_bindingComponent, _root, 0);
        // Each reference is stored as passed. All ten views are assigned before the constructor
        // returns.
        this.ivIcon = ivIcon;
        this.ivArrow = ivArrow;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
        this.tvSubTitle = tvSubTitle;
        this.tvCashTotal = tvCashTotal;
        this.tvCashUse = tvCashUse;
        this.tvInfo = tvInfo;
        this.vLineBottom = vLineBottom;
    }
    @NonNull
    public static ViewholderSomeSinsangcashSaveTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the top section with no parent and without attaching it, using the default
        // binding component. The caller attaches the returned root.
        return ViewDataBinding.<ViewholderSomeSinsangcashSaveTopBinding>inflateInternal(inflater, R.layout.viewholder_some_sinsangcash_save_top, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewholderSomeSinsangcashSaveTopBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from the save top layout, resolved with
        // the default component and cast to this type.
        return (ViewholderSomeSinsangcashSaveTopBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_some_sinsangcash_save_top);
    }
}
