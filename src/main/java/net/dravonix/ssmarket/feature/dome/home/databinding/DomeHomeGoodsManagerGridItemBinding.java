/*
 * Holds references to the views of the dome_home_goods_manager_grid_item layout. Unlike the other
 * goods item bindings, it declares no bindable variable and no setter, so it keeps no item state.
 * The constructor stores each view passed in, and inflate and bind obtain instances through the
 * data binding library's default component.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;

public abstract class DomeHomeGoodsManagerGridItemBinding extends ViewDataBinding {

    /**
     * goodsCard, tagCard and badgeCard are ComposeView hosts; nothing in this class sets their
     * content.
     */
    @NonNull
    public final ComposeView goodsCard;
    @NonNull
    public final ComposeView tagCard;
    @NonNull
    public final ComposeView badgeCard;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public LinearLayout priceLayout;
    /**
     * Typed as RelativeLayout here, whereas the plain grid item binding holds clickArea as a plain
     * View.
     */
    @NonNull
    public final RelativeLayout clickArea;
    @NonNull
    public final TextView debugText;
    @NonNull
    public final TextView disabledLabel;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView salesBadge;

    protected DomeHomeGoodsManagerGridItemBinding(Object _bindingComponent, View _root,
        ComposeView goodsCard, ComposeView tagCard, ComposeView badgeCard,
        ConstraintLayout rootLayout, ImageView checkIcon, LinearLayout priceLayout,
        RelativeLayout clickArea, TextView debugText, TextView disabledLabel, TextView countText,
        TextView nameText, TextView priceText, TextView salesBadge) {
        // Zero observed fields: no observable is registered for change callbacks.
        super(_bindingComponent, _root, 0);
        this.goodsCard = goodsCard;
        this.tagCard = tagCard;
        this.badgeCard = badgeCard;
        this.rootLayout = rootLayout;
        this.checkIcon = checkIcon;
        this.priceLayout = priceLayout;
        this.clickArea = clickArea;
        this.debugText = debugText;
        this.disabledLabel = disabledLabel;
        this.countText = countText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.salesBadge = salesBadge;
    }

    public static DomeHomeGoodsManagerGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // No parent and no attaching: the caller must add the returned root view to a container.
        return (DomeHomeGoodsManagerGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dome_home_goods_manager_grid_item, null, false, defaultComponent);
    }

    public static DomeHomeGoodsManagerGridItemBinding bind(@NonNull View view) {
        // The layout id makes the library build the binding that matches this layout for the given
        // view.
        return (DomeHomeGoodsManagerGridItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dome_home_goods_manager_grid_item);
    }
}
