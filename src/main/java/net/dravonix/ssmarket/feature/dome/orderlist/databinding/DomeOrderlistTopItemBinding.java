package net.dravonix.ssmarket.feature.dome.orderlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the order list's top row (dome_orderlist_top_item) as the SS-delivery list's top
 * holder (DomeOrderListSSDTopItemViewHolder) reads it: the new-order count group with its count and
 * the read-all button, and the title frame. It binds no expression.
 */
public abstract class DomeOrderlistTopItemBinding extends ViewDataBinding {
    @NonNull
    public final View newOrderCountGroup;
    @NonNull
    public final View read;
    @NonNull
    public final View titleFrame;
    @NonNull
    public final ComposeView countComposeView;

    protected DomeOrderlistTopItemBinding(@Nullable Object bindingComponent, @NonNull View root,
            View newOrderCountGroup, View read, View titleFrame, ComposeView countComposeView) {
        super(bindingComponent, root, 0);
        this.newOrderCountGroup = newOrderCountGroup;
        this.read = read;
        this.titleFrame = titleFrame;
        this.countComposeView = countComposeView;
    }
}
