/*
 * Captures every argument of AddToCartBottomSheetKt.AddToCartContent, so that composable can be
 * called again with the same inputs. The constructor stores the modifier, item list, callbacks,
 * state booleans and three Compose bookkeeping ints. invoke copies them into typed locals and
 * replays the call with the Composer it is handed, ignoring its second argument. Because every
 * value is fixed at construction, a replay shows the state from when this object was built, not
 * any newer state.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ScreenContentLambda19 implements Function2 {
    private Function0 onClose;
    private boolean showDivider;
    private Function0 onLoadMore;
    private Function0 onRefresh;
    private boolean isRefreshing;
    private boolean isError;
    private boolean isEmpty;
    private boolean isLoading;
    private Function0 onRetry;
    private Function0 onBack;
    private Function2 content;
    private Function1 onSearch;
    private Function1 onSelect;
    private ImmutableList items;
    /**
     * Passed through unchanged as the final argument of AddToCartContent.
     */
    private int flags;
    /**
     * Compose changed-parameter masks; fifteen parameters at three bits each exceed the ten that
     * fit in one int, so a second mask is needed.
     */
    private int changed2;
    private int changed;
    private Modifier modifier;

    /**
     * The constructor's order, not the field order, is the order invoke uses when calling
     * AddToCartContent.
     */
    public ScreenContentLambda19(Modifier modifierInner,
            ImmutableList itemsInner, Function1 onSelectInner, Function1 onSearchInner,
            Function2 contentInner, Function0 onBackInner, Function0 onRetryInner,
            boolean isLoadingInner, boolean isEmptyInner, boolean isErrorInner, boolean isRefreshingInner,
            Function0 onRefreshInner, Function0 onLoadMoreInner, boolean showDividerInner,
            Function0 onCloseInner, int changedInner, int changed2Inner, int flagsInner) {
        this.modifier = modifierInner;
        this.items = itemsInner;
        this.onSelect = onSelectInner;
        this.onSearch = onSearchInner;
        this.content = contentInner;
        this.onBack = onBackInner;
        this.onRetry = onRetryInner;
        this.isLoading = isLoadingInner;
        this.isEmpty = isEmptyInner;
        this.isError = isErrorInner;
        this.isRefreshing = isRefreshingInner;
        this.onRefresh = onRefreshInner;
        this.onLoadMore = onLoadMoreInner;
        this.showDivider = showDividerInner;
        this.onClose = onCloseInner;
        this.changed = changedInner;
        this.changed2 = changed2Inner;
        this.flags = flagsInner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // These locals give the raw fields their function types through unchecked assignments, so
        // a wrong function type fails only when it is called.
        Function0<Unit> onClose = this.onClose;
        boolean showDivider = this.showDivider;
        Function0<Unit> onLoadMore = this.onLoadMore;
        Function0<Unit> onRefresh = this.onRefresh;
        boolean isRefreshing = this.isRefreshing;
        boolean isError = this.isError;
        boolean isEmpty = this.isEmpty;
        boolean isLoading = this.isLoading;
        Function0<Unit> onRetry = this.onRetry;
        Function0<Unit> onBack = this.onBack;
        Function2<Composer, Integer, Unit> content = this.content;
        Function1 onSearch = this.onSearch;
        Function1 onSelect = this.onSelect;
        ImmutableList items = this.items;
        Modifier modifier = this.modifier;

        // Bit 0 is set on the first mask only before updateChangedFlags, while the second mask and
        // flags pass through as stored.
        AddToCartBottomSheetKt.AddToCartContent(modifier, items, onSelect, onSearch, content,
                onBack, onRetry, isLoading, isEmpty, isError, isRefreshing, onRefresh, onLoadMore, showDivider,
                onClose, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed2),
                this.flags);
        return Unit.INSTANCE;
    }
}
