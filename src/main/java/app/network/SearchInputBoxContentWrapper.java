/*
 * Function3 that holds one StoreItem2. Given a BoxWithConstraintsScope, a Composer and an Integer,
 * it forwards them with the item to SimilarGoodsSuspendLambda.itemBoxContent and returns that
 * result.
 */
package app.network;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SearchInputBoxContentWrapper implements Function3 {
    private StoreItem2 item;

    public SearchInputBoxContentWrapper(StoreItem2 storeItem2) {
        this.item = storeItem2;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return SimilarGoodsSuspendLambda.itemBoxContent(this.item, (BoxWithConstraintsScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
