/*
 * Holds typed references to the ten views of the dome_trade_history_item layout and offers two
 * static ways to get a binding for it. inflate builds a new view tree that is not attached to any
 * parent, and bind wraps a view that was already inflated. Both go through the data binding
 * library's default component and cast whatever binding the library returns for that layout to
 * this abstract type.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds18;

public abstract class DomeTradeHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clClickArea;
    @NonNull
    public ConstraintLayout clDividerBottom;
    @NonNull
    public ImageView ivHome;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPayInfo;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStoreName;

    /**
     * The subclass resolves the views and passes them in. The 0 given to the superclass is the
     * count of observable fields, so this binding tracks none.
     */
    protected DomeTradeHistoryItemBinding(Object _bindingComponent, View _root,
            ConstraintLayout clClickArea, ConstraintLayout clDividerBottom,
            ImageView ivHome, ImageView ivStatus, LinearLayout rootLayout, TextView tvDate,
            TextView tvPayInfo, TextView tvPrice, TextView tvStatus, TextView tvStoreName) {
        super(_bindingComponent, _root, 0);
        this.clClickArea = clClickArea;
        this.clDividerBottom = clDividerBottom;
        this.ivHome = ivHome;
        this.ivStatus = ivStatus;
        this.rootLayout = rootLayout;
        this.tvDate = tvDate;
        this.tvPayInfo = tvPayInfo;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvStoreName = tvStoreName;
    }

    @NonNull
    public static DomeTradeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The parent is null and attachToParent is false, so the caller must add the returned root
        // to a container itself. The cast holds only if the library maps this layout id to a
        // subclass of this type.
        return (DomeTradeHistoryItemBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds18.Layout2.dome_trade_history_item, null, false, component);
    }

    @NonNull
    public static DomeTradeHistoryItemBinding bind(@NonNull View view) {
        // The layout is named by id here rather than read from the view, so the view must be the
        // root of that same layout for the cast to succeed.
        return (DomeTradeHistoryItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                ResourceIds18.Layout2.dome_trade_history_item);
    }
}
