/*
 * A deferred RecommendedStoreListCompose call that uses the store group, item-click, filter-click
 * and dismiss callbacks captured at construction. The first argument is cast to Composer, the
 * second is ignored, and Unit is returned.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaleGoodsFilterContentLambda implements Function2 {
    private int $changed;
    private int $changed1;
    private Function0 onDismiss;
    private Function1 onFilterClick;
    private Function1 onItemClick;
    private StoreGroup storeGroup;

    /**
     * The first flag gets its lowest bit set and then passes through updateChangedFlags, so for
     * example 4 becomes 5. The second flag is forwarded raw.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object obj0, java.lang.Object obj1) {
        Composer composer = (Composer) obj0;
        RecommendedStoreListComposeKt.RecommendedStoreListCompose(this.storeGroup, this.onItemClick,
                this.onFilterClick, this.onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }

    /**
     * The parameters come in the order store group, item click, filter click, dismiss, then the
     * two flags, which differs from the order the fields are declared in.
     */
    public SaleGoodsFilterContentLambda(StoreGroup storeGroup2, Function1 onItemClick2, Function1 onFilterClick2, Function0 onDismiss2, int $changed2, int $changed12) {
        this.storeGroup = storeGroup2;
        this.onItemClick = onItemClick2;
        this.onFilterClick = onFilterClick2;
        this.onDismiss = onDismiss2;
        this.$changed = $changed2;
        this.$changed1 = $changed12;
    }
}
