/*
 * Stateless list item body: casts to LazyItemScope, Composer and Integer and calls
 * ColorImageScreenComposables.listItem.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemContent7 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ColorImageScreenComposables.listItem((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
