/*
 * Restart callback that calls PeriodCategoryBar again with the captured item list, header lambda
 * and default mask. The Composer comes from the first argument, and the second argument is never
 * read.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final /* synthetic */ class ComposableUpdateLambda implements Function2 {
    public ComposableUpdateLambda(ImmutableList itemList3, Function2 function2, int i, int i2) {
        this.ascendingItems = itemList3;
        this.dummyHeader = function2;
        this.$changed = i;
        this.$default = i2;
    }

    private final /* synthetic */ ImmutableList ascendingItems;
    private final /* synthetic */ Function2 dummyHeader;
    private final /* synthetic */ int $changed;
    private final /* synthetic */ int $default;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored change flags get 1 ORed in and are normalised by updateChangedFlags on every
        // re-invocation.
        PeriodCategoryBarKt.PeriodCategoryBar(ascendingItems, dummyHeader, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
