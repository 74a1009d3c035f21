/*
 * Keeps the arguments of one store order list item call: the model, the selected state, three
 * click callbacks and two int values. When invoked, it passes them unchanged and in the same
 * order, followed by the composer and the flag integer, to
 * StoreOrderListItemComposeKt.StoreOrderListItemCompose$lambda$4.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.some.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel;

/**
 * Recomposition callback of the store order list item.
 */
public final class StoreOrderListItemComposeLambda4 implements Function2 {
    public final SomeStoreOrderListItemUiModel model;
    public final boolean selected;
    /**
     * The three callbacks are raw Function0 instances that this class only stores and never calls
     * itself.
     */
    public final Function0 onItemClick;
    public final Function0 onPrimaryButtonClick;
    public final Function0 onSecondaryButtonClick;
    public final int changed;
    public final int defaults;

    public StoreOrderListItemComposeLambda4(SomeStoreOrderListItemUiModel model, boolean selected,
            Function0 onItemClick, Function0 onPrimaryButtonClick, Function0 onSecondaryButtonClick, int changed,
            int defaults) {
        this.model = model;
        this.selected = selected;
        this.onItemClick = onItemClick;
        this.onPrimaryButtonClick = onPrimaryButtonClick;
        this.onSecondaryButtonClick = onSecondaryButtonClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Captured values come first and the invocation's composer and unboxed flag come last. A
        // first argument that is not a Composer, or a second that is null or not an Integer, makes
        // the cast fail.
        return StoreOrderListItemComposeKt.StoreOrderListItemCompose$lambda$4(model, selected, onItemClick,
                onPrimaryButtonClick, onSecondaryButtonClick, changed, defaults, (Composer) composer,
                ((Integer) changedFlags).intValue());
    }
}
