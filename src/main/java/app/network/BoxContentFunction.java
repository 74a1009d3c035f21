/*
 * Adapts a three-argument call to SelectGoodsComposables.boxContent by casting to BoxScope and
 * Composer and unboxing the Integer; a null third argument throws.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class BoxContentFunction implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return SelectGoodsComposables.boxContent((BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
