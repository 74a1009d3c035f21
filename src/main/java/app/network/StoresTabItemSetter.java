/*
 * Composable lambda that passes the captured store item and view holder, with the composer and the
 * unboxed change flags, to
 * SomeIntegratedSearchResultStoresTabItemViewHolder.setDataOnView$lambda$0.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores.viewholder.SomeIntegratedSearchResultStoresTabItemViewHolder;

public final class StoresTabItemSetter implements Function2 {
    private StoresTabUiModel.StoreItem item;
    private SomeIntegratedSearchResultStoresTabItemViewHolder holder;

    public StoresTabItemSetter(StoresTabUiModel.StoreItem item, SomeIntegratedSearchResultStoresTabItemViewHolder holder) {
        super();
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A null flags argument throws NullPointerException on unboxing; the holder method's
        // result is returned unchanged.
        return SomeIntegratedSearchResultStoresTabItemViewHolder.setDataOnView$lambda$0(item, holder, (Composer) p0, ((Integer) p1).intValue());
    }
}
