/*
 * Item content for a lazy list. It forwards the captured UsageSummary and click callback, together
 * with the LazyItemScope, composer and changed flags supplied by the list, to SummaryItem, and
 * returns SummaryItem's result unchanged.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyItemContent2 implements Function3 {
    private UsageSummary state;
    private Function0 onClick;

    public LazyItemContent2(UsageSummary state, Function0 onClick) {
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return SummaryItemKt.SummaryItem(state, onClick, (LazyItemScope) scopeArg,
                (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
