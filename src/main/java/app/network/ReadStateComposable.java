/*
 * Packs the stored State, the Composer and the flags into an array and hands it, with four keys
 * from dispatchKey and two fixed ints, to DomeOrderListStoreOrderFragment.dispatch, returning the
 * result as Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.commonviewholder.compose.store.StoreGoodsPreviewParameterProvider;

public final class ReadStateComposable implements Function2 {
    private State state;

    public ReadStateComposable(State state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // flags must be an Integer: anything else throws ClassCastException, and null throws
        // NullPointerException.
        Object[] args = {this.state, (Composer) composer, Integer.valueOf(((Integer) flags).intValue())};
        int key1 = StoreGoodsPreviewParameterProvider.Param.dispatchKey();
        int key2 = StoreGoodsPreviewParameterProvider.Param.dispatchKey();
        int key3 = StoreGoodsPreviewParameterProvider.Param.dispatchKey();
        return (Unit) DomeOrderListStoreOrderFragment.dispatch(key1, args, 648859, StoreGoodsPreviewParameterProvider.Param.dispatchKey(), key3, -648854, key2);
    }
}
