/*
 * Replays a RecentGoodsScreen call. The constructor saves the list state, the usage summary, the
 * loading flag, and the handlers for back, cart, retry, item, filter, store and refresh. invoke
 * reads those fields, casts its first argument to Composer, and makes the call with the single
 * saved flag word. There is no second flag word here, unlike most content classes in this package.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecentOrderScreenContent implements Function2 {
    private RecentGoodsState state;
    private UsageSummary usage;
    /**
     * Passed through unchanged to the screen; this class only stores it and never reads it itself.
     */
    private boolean isLoading;
    private Function0 onBackClick;
    private Function0 onCartClick;
    private Function0 onRetry;
    private Function1 onItemClick;
    private Function0 onFilterClick;
    private Function1 onStoreClick;
    private Function0 onRefresh;
    /**
     * The only flag word for this call. It is forced with bit 1 and adjusted before the call is
     * replayed.
     */
    private int changed;

    public RecentOrderScreenContent(RecentGoodsState state, UsageSummary usage, boolean isLoading, Function0 onBackClick, Function0 onCartClick, Function0 onRetry, Function1 onItemClick, Function0 onFilterClick, Function1 onStoreClick, Function0 onRefresh, int changed) {
        this.state = state;
        this.usage = usage;
        this.isLoading = isLoading;
        this.onBackClick = onBackClick;
        this.onCartClick = onCartClick;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onFilterClick = onFilterClick;
        this.onStoreClick = onStoreClick;
        this.onRefresh = onRefresh;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RecentGoodsState state = this.state;
        UsageSummary usage = this.usage;
        boolean isLoading = this.isLoading;
        Function0 onBackClick = this.onBackClick;
        Function0 onCartClick = this.onCartClick;
        Function0 onRetry = this.onRetry;
        Function1 onItemClick = this.onItemClick;
        Function0 onFilterClick = this.onFilterClick;
        Function1 onStoreClick = this.onStoreClick;
        Function0 onRefresh = this.onRefresh;
        int changed = this.changed;
        ((Number) p2).intValue();
        // The argument order must match RecentGoodsScreen's parameter list exactly, because
        // several callbacks share the Function0 type and a swap would still compile.
        RecentGoodsScreenKt.RecentGoodsScreen(state, usage, isLoading, onBackClick, onCartClick, onRetry, onItemClick, onFilterClick, onStoreClick, onRefresh, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
