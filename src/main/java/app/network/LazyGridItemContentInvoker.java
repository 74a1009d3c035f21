/*
 * Function3 adapter for lazy grid item content. It casts the LazyGridItemScope, Composer and
 * Integer it receives and passes them, after the captured StoreStyleState, to
 * StoreStyleBottomSheetScreen.GridItemContent.
 */
package app.network;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyGridItemContentInvoker implements Function3 {

    private StoreStyleState state;

    public LazyGridItemContentInvoker(StoreStyleState storeStyleState) {
        this.state = storeStyleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        StoreStyleState storeStyleState = this.state;
        LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
        Composer composer = (Composer) obj2;
        // Unboxing fails on a null third argument.
        int intValue = ((Integer) obj3).intValue();
        return StoreStyleBottomSheetScreen.GridItemContent(storeStyleState, lazyGridItemScope, composer, intValue);
    }
}
