/*
 * Exposes ReturnListComposables.itemContent as a three-argument lazy-list item function, casting
 * its arguments to LazyItemScope, Composer and int.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemContentLambda9 implements Function3 {
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return ReturnListComposables.itemContent((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
