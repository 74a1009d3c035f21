/*
 * Stateless Function3 that casts its arguments to LazyItemScope, Composer and int and returns the
 * result of ColorImageSelectionComposables.itemContent.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemContentLambda8 implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        return ColorImageSelectionComposables.itemContent((LazyItemScope) o,
                (Composer) o1, ((Integer) o2).intValue());
    }
}
