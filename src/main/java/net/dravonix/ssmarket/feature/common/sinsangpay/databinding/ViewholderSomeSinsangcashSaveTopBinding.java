/*
 * Holds the view handles for the top section of a saved-cash list: two icons, top and bottom text,
 * a price, order number, date, saved price and a divider view. It also provides static inflate and
 * bind factories for that layout. The handles ivIcon, llTitleRow and vLine are private and not
 * final, while the rest are public and final.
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
public abstract class ViewholderSomeSinsangcashSaveTopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCashIcon;
    @NonNull
    private ImageView ivIcon;
    @NonNull
    private LinearLayout llTitleRow;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSavePrice;
    @NonNull
    public final TextView tvTop;
    /**
     * vLine is typed as a plain View, because it needs no widget-specific methods.
     */
    @NonNull
    private View vLine;

    protected ViewholderSomeSinsangcashSaveTopBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , ImageView ivCashIcon
        , ImageView ivIcon
        , LinearLayout llTitleRow
        , TextView tvBottom
        , TextView tvDate
        , TextView tvOrderNum
        , TextView tvPrice
        , TextView tvSavePrice
        , TextView tvTop
        , View vLine
    ) {
        // 0 is the number of observable fields this binding tracks.
        super(_bindingComponent, _root, 0
        );
        this.ivCashIcon = ivCashIcon;
        this.ivIcon = ivIcon;
        this.llTitleRow = llTitleRow;
        this.tvBottom = tvBottom;
        this.tvDate = tvDate;
        this.tvOrderNum = tvOrderNum;
        this.tvPrice = tvPrice;
        this.tvSavePrice = tvSavePrice;
        this.tvTop = tvTop;
        this.vLine = vLine;
    }

    @NonNull
    public static ViewholderSomeSinsangcashSaveTopBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With a null parent and attach set to false, the returned root is not added to any
        // container.
        return (ViewholderSomeSinsangcashSaveTopBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.viewholder_some_sinsangcash_save_top, null, false, defaultComponent);
    }

    @NonNull
    public static ViewholderSomeSinsangcashSaveTopBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from this same layout ID.
        return (ViewholderSomeSinsangcashSaveTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, AppResources.LayoutIds.viewholder_some_sinsangcash_save_top);
    }

}
