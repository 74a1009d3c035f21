/*
 * Captures a title and, when invoked as a three-argument composable lambda, passes that title with
 * the LazyItemScope, Composer and unboxed Integer to wholesaleItem, returning its result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ItemScopeLambda2 implements Function3 {
    private String title;

    public ItemScopeLambda2(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return DomeRankMetricWholesaleScreenKt.wholesaleItem(this.title, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
