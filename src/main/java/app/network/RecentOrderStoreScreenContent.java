/*
 * Replays a RecentStoreHeaderCompose call. The constructor saves the store list state, the usage
 * summary, the back, cart, retry and refresh handlers, and the store-click and delete handlers.
 * invoke casts its first argument to Composer and calls the header with those values. It passes
 * one flag word, forced with bit 1 and adjusted by updateChangedFlags, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecentOrderStoreScreenContent implements Function2 {
    private StoreListState state;
    private UsageSummary usage;
    private Function0 onBackClick;
    private Function0 onCartClick;
    private Function0 onRetry;
    private Function1 onStoreClick;
    private Function0 onRefresh;
    private Function1 onDeleteClick;
    /**
     * Unlike most content classes here, only one flag word exists, which matches the callee taking
     * a single flags argument.
     */
    private int changed;

    public RecentOrderStoreScreenContent(StoreListState state, UsageSummary usage, Function0 onBackClick, Function0 onCartClick, Function0 onRetry, Function1 onStoreClick, Function0 onRefresh, Function1 onDeleteClick, int changed) {
        this.state = state;
        this.usage = usage;
        this.onBackClick = onBackClick;
        this.onCartClick = onCartClick;
        this.onRetry = onRetry;
        this.onStoreClick = onStoreClick;
        this.onRefresh = onRefresh;
        this.onDeleteClick = onDeleteClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StoreListState state = this.state;
        UsageSummary usage = this.usage;
        Function0 onBackClick = this.onBackClick;
        Function0 onCartClick = this.onCartClick;
        Function0 onRetry = this.onRetry;
        Function1 onStoreClick = this.onStoreClick;
        Function0 onRefresh = this.onRefresh;
        Function1 onDeleteClick = this.onDeleteClick;
        int changed = this.changed;
        ((Number) p2).intValue();
        // The four Function0 handlers and two Function1 handlers must stay in this order, because
        // mixups of the same type are not caught when compiling.
        RecentStoreHeaderComposeKt.RecentStoreHeaderCompose(state, usage, onBackClick, onCartClick, onRetry, onStoreClick, onRefresh, onDeleteClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
