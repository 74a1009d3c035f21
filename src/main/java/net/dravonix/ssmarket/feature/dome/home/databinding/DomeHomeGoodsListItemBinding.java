/*
 * Holds references to the views of the dome_home_goods_list_item layout and the GoodsItem they
 * present. The constructor keeps each view passed in, and inflate and bind obtain instances
 * through the data binding library's default component. setGoodsItem is left to the concrete
 * class, which copies the item's values into these views on its binding pass.
 */
package net.dravonix.ssmarket.feature.dome.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.R;
import app.network.GoodsList;

public abstract class DomeHomeGoodsListItemBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView badgeCard;
    @NonNull
    public final ComposeView goodsCard;
    @NonNull
    public final ComposeView tagCard;
    @NonNull
    public FrameLayout imageFrame;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final TextView debugText;
    @NonNull
    public final TextView disabledLabel;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView salesBadge;

    /**
     * The item read on each binding pass; null until setGoodsItem is called.
     */
    @Bindable protected GoodsList.GoodsItem goodsItem;

    protected DomeHomeGoodsListItemBinding(Object _bindingComponent, View _root,
        ComposeView badgeCard, ComposeView goodsCard, ComposeView tagCard, FrameLayout imageFrame,
        LinearLayout rootLayout, ImageView checkImage, TextView debugText, TextView disabledLabel,
        TextView countText, TextView dateText, TextView nameText, TextView priceText,
        TextView salesBadge) {
        // No observed fields are registered, so the views change only through setGoodsItem or a
        // full invalidation.
        super(_bindingComponent, _root, 0);
        this.badgeCard = badgeCard;
        this.goodsCard = goodsCard;
        this.tagCard = tagCard;
        this.imageFrame = imageFrame;
        this.rootLayout = rootLayout;
        this.checkImage = checkImage;
        this.debugText = debugText;
        this.disabledLabel = disabledLabel;
        this.countText = countText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.salesBadge = salesBadge;
    }

    /**
     * The views are updated on the next binding pass rather than inside this call.
     */
    public abstract void setGoodsItem(@Nullable GoodsList.GoodsItem goodsItem);

    public static DomeHomeGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // No parent and no attaching: the caller must add the returned root to a container.
        return (DomeHomeGoodsListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dome_home_goods_list_item, null, false, defaultComponent);
    }

    public static DomeHomeGoodsListItemBinding bind(@NonNull View view) {
        // The layout id selects which binding class the library builds for the given view.
        return (DomeHomeGoodsListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dome_home_goods_list_item);
    }
}
