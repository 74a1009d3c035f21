/*
 * Adapts the three-argument lazy list item lambda: it casts the scope and composer, unboxes the
 * changed mask, and delegates to RankingFooters.lazyItemContent.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemContentLambda11 implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object value) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        Composer comp = (Composer) composer;
        int changed = ((Integer) value).intValue();
        return RankingFooters.lazyItemContent(lazyItemScope, comp, changed);
    }
}
