/*
 * Restart block for the return list screen. It keeps every argument of one SomeCsReturnListScreen
 * call, including state holders, callbacks and Compose bookkeeping, and replays that call with a
 * new Composer when the screen must recompose.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReturnListContentLambda implements Function2 {
    /**
     * The second argument is ignored. Only the first change mask gets its lowest bit set to force
     * the rerun. The second and third masks are only passed through updateChangedFlags, and the
     * defaults mask goes in unchanged.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments are passed in constructor order, not field order. Two LazyListState fields and
        // two UsageSummary fields share a type, so swapping listState with scrollState, or summary
        // with viewModelSummary, still compiles but feeds the screen the wrong values.
        SomeCsReturnListScreenKt.SomeCsReturnListScreen(
            this.pagingState,
            this.readState,
            this.onRetry,
            this.exchangeState,
            this.summary,
            this.listState,
            this.params,
            this.viewModelSummary,
            this.scrollState,
            this.expanded,
            this.enabled,
            this.onBack,
            this.onItemClick,
            this.onLoadMore,
            this.onRefresh,
            this.onSelect,
            this.onClear,
            this.onSearch,
            this.onFilter,
            this.onPageChange,
            this.onSort,
            this.onReturnItem,
            this.onGalleryAction,
            this.onDismiss,
            (Composer) p1,
            RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
            RecomposeScopeImplKt.updateChangedFlags(this.changed1),
            RecomposeScopeImplKt.updateChangedFlags(this.changed2),
            this.defaults
        );
        return Unit.INSTANCE;
    }

    private final PagingState2 pagingState;
    private final ReadState readState;
    private final LazyListState listState;

    private final Function0 onLoadMore;

    private final Function0 onRetry;

    private LazyListState scrollState;

    private final ReturnListParams params;

    private final UsageSummary summary;

    private final UsageSummary viewModelSummary;

    private final ExchangeListState exchangeState;

    private final boolean expanded;

    private boolean enabled;

    private final Function0 onBack;

    private final Function1 onItemClick;

    private final Function0 onRefresh;

    private final Function1 onPageChange;

    private final Function1 onSelect;

    private final Function0 onClear;

    private final Function0 onSearch;

    private final Function0 onFilter;

    private final Function1 onSort;

    private final Function1 onReturnItem;

    private final Function1 onGalleryAction;

    private final Function1 onDismiss;

    /**
     * Compose stores a few bits per parameter in each change mask, so the flags for these 24
     * arguments spread over changed, changed1 and changed2 in argument order.
     */
    private final int changed;

    private final int changed1;

    private final int changed2;

    /**
     * Bitmask of which screen parameters should take their default values, kept exactly as the
     * caller gave it.
     */
    private final int defaults;

    /**
     * Takes its arguments in exactly the order the screen call uses, so each paramN lines up with
     * one position in that call. The last four ints are the three change masks and the defaults
     * mask.
     */
    public ReturnListContentLambda(PagingState2 param2, ReadState param3, Function0 param4, ExchangeListState param5, UsageSummary param6, LazyListState param7, ReturnListParams param8, UsageSummary param9, LazyListState param10, boolean param11, boolean param12, Function0 param13, Function1 param14, Function0 param15, Function0 param16, Function1 param17, Function0 param18, Function0 param19, Function0 param20, Function1 param21, Function1 param22, Function1 param23, Function1 param24, Function1 param25, int param26, int param27, int param28, int param29) {
        this.pagingState = param2;
        this.readState = param3;
        this.onRetry = param4;
        this.exchangeState = param5;
        this.summary = param6;
        this.listState = param7;
        this.params = param8;
        this.viewModelSummary = param9;
        this.scrollState = param10;
        this.expanded = param11;
        this.enabled = param12;
        this.onBack = param13;
        this.onItemClick = param14;
        this.onLoadMore = param15;
        this.onRefresh = param16;
        this.onSelect = param17;
        this.onClear = param18;
        this.onSearch = param19;
        this.onFilter = param20;
        this.onPageChange = param21;
        this.onSort = param22;
        this.onReturnItem = param23;
        this.onGalleryAction = param24;
        this.onDismiss = param25;
        this.changed = param26;
        this.changed1 = param27;
        this.changed2 = param28;
        this.defaults = param29;
    }
}
