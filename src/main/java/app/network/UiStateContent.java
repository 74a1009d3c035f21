/*
 * Saves a ShootStoreInfo and its retry handler so a RecommendedGoodsItemCompose call can be
 * replayed. invoke casts its first argument to Composer and calls the item with the first flag
 * word forced and updated and the second as saved. It returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UiStateContent implements Function2 {
    private ShootStoreInfo info;
    private Function0 onRetry;
    private int changed;
    private int changed1;

    public UiStateContent(ShootStoreInfo info, Function0 onRetry, int changed, int changed1) {
        this.info = info;
        this.onRetry = onRetry;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ShootStoreInfo info = this.info;
        Function0 onRetry = this.onRetry;
        int changed = this.changed;
        int changed1 = this.changed1;
        ((Number) p2).intValue();
        // Bit 1 is set before updateChangedFlags so this replay runs rather than being skipped.
        RecommendedGoodsItemComposeKt.RecommendedGoodsItemCompose(info, onRetry, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
