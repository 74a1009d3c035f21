/*
 * Lazy-list item callback. invoke casts its three arguments to LazyItemScope, Composer and
 * Integer, unboxing the last to int, and returns NoticeSection.footer's result for them.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemFooterLambda implements Function3 {
    public LazyItemFooterLambda() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        return NoticeSection.footer(
                (LazyItemScope) p1,
                (Composer) p2,
                ((Integer) p3).intValue()
        );
    }
}
