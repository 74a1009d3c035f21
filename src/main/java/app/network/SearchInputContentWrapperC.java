/*
 * Function2 holding one StoreItem2. It forwards a Composer and the unboxed Integer with that item
 * to SimilarGoodsSuspendLambda.itemContent and returns the result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SearchInputContentWrapperC implements Function2 {
    private StoreItem2 item;

    public SearchInputContentWrapperC(StoreItem2 storeItem2) {
        this.item = storeItem2;
    }

    public final Object invoke(Object obj, Object obj2) {
        return SimilarGoodsSuspendLambda.itemContent(this.item, (Composer) obj, ((Integer) obj2).intValue());
    }
}
