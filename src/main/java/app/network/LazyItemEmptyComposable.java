/*
 * Passes ComposableSingletons6.emptyItemContent through the three-argument lazy item function
 * shape. It casts the item scope and the composer, and unboxes the changed mask.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemEmptyComposable implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons6.emptyItemContent((LazyItemScope)obj, (Composer)obj2, ((Integer)obj3).intValue());
    }
}
