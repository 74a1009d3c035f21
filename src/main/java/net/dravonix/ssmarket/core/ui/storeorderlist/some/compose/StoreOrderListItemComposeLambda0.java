/*
 * Holds a preview model and a changed value, and when invoked with a composer and an integer flag
 * forwards all four to StoreOrderListItemComposeKt.Preview$lambda$0.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.some.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.storeorderlist.some.uimodel.SomeStoreOrderListItemUiModel;

/**
 * Recomposition callback of the list item preview.
 */
public final class StoreOrderListItemComposeLambda0 implements Function2 {
    public final SomeStoreOrderListItemUiModel model;
    public final int changed;

    public StoreOrderListItemComposeLambda0(SomeStoreOrderListItemUiModel model, int changed) {
        this.model = model;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The casts throw if invoke receives anything other than a Composer and a non-null
        // Integer.
        return StoreOrderListItemComposeKt.Preview$lambda$0(model, changed, (Composer) composer,
                ((Integer) changedFlags).intValue());
    }
}
