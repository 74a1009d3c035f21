/*
 * Casts its argument to Integer and returns CreditOcrGalleryScreenKt.indexedItemBody(), which
 * takes no arguments, so the result does not depend on the index.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class IndexedNoArgLambda implements Function1 {
    @Override
    public final Object invoke(Object index) {
        final Integer it = (Integer) index;
        return CreditOcrGalleryScreenKt.indexedItemBody();
    }
}
