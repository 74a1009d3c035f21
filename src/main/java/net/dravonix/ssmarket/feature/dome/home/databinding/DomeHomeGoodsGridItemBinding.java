/*
 * Holds direct references to the views of the dome_home_goods_grid_item layout, together with the
 * GoodsItem those views show. The constructor stores each view once, and inflate and bind obtain
 * an instance through the data binding library's default component. The concrete class behind them
 * decides how goodsItem is copied into the views once setGoodsItem is called.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
import app.network.GoodsList;

public abstract class DomeHomeGoodsGridItemBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView badgeCard;
    @NonNull
    public final ComposeView goodsCard;
    @NonNull
    public final ComposeView tagCard;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public LinearLayout priceLayout;
    @NonNull
    public LinearLayout ziimLayout;
    @NonNull
    public final View clickArea;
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

    /**
     * The item read on each binding pass; it stays null until setGoodsItem is called.
     */
    @Bindable protected GoodsList.GoodsItem goodsItem;

    protected DomeHomeGoodsGridItemBinding(Object _bindingComponent, View _root,
        ComposeView badgeCard, ComposeView goodsCard, ComposeView tagCard,
        ConstraintLayout rootLayout, ImageView checkIcon, LinearLayout priceLayout,
        LinearLayout ziimLayout, View clickArea, TextView debugText, TextView disabledLabel,
        TextView countText, TextView nameText, TextView priceText, TextView salesBadge) {
        // Zero observed fields means no observable object is registered for change callbacks. The
        // views refresh only when an item is set or everything is invalidated.
        super(_bindingComponent, _root, 0);
        this.badgeCard = badgeCard;
        this.goodsCard = goodsCard;
        this.tagCard = tagCard;
        this.rootLayout = rootLayout;
        this.checkIcon = checkIcon;
        this.priceLayout = priceLayout;
        this.ziimLayout = ziimLayout;
        this.clickArea = clickArea;
        this.debugText = debugText;
        this.disabledLabel = disabledLabel;
        this.countText = countText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.salesBadge = salesBadge;
    }

    /**
     * Implementations store the item and schedule a rebind, so the views change on the next
     * binding pass, not inside this call.
     */
    public abstract void setGoodsItem(@Nullable GoodsList.GoodsItem goodsItem);

    public static DomeHomeGoodsGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // No parent and no attaching: the returned root is detached, and the caller must add it to
        // a container itself.
        return (DomeHomeGoodsGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dome_home_goods_grid_item, null, false, defaultComponent);
    }

    public static DomeHomeGoodsGridItemBinding bind(@NonNull View view) {
        // The layout id tells the library which binding class to build for the given view.
        return (DomeHomeGoodsGridItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dome_home_goods_grid_item);
    }
}
