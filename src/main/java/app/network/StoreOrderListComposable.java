/*
 * Function2 that captures an order list screen's SomeStoreOrderListUiState, title, enabled flag,
 * nine callbacks, footer and header slot functions, and three flag ints. On invoke it renders
 * SomeSinsangTalkOrderListWithDomeStoreScreenKt.Screen with them. The constructor stores each
 * argument in a field. invoke copies the fields to locals, adds the Composer from its first
 * argument, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.storeorderlist.some.SomeStoreOrderListUiState;

public final class StoreOrderListComposable implements Function2 {

    private SomeStoreOrderListUiState uiState;
    private String title;
    private boolean enabled;
    private Function0 onBackClick;
    private Function0 onRefresh;
    private Function0 onRetry;
    private Function0 onCartClick;
    private Function1 onOrderClick;
    private Function1 onStoreClick;
    private Function1 onFilterChange;
    private Function1 onSortChange;
    private Function0 onLoadMore;
    /**
     * footer comes before header both here and in the Screen call; both are Function2, so
     * reversing them in one place still compiles but draws each in the other's slot.
     */
    private Function2 footer;
    private Function2 header;
    private int changed;
    private int changed1;
    /**
     * Only changed is OR-ed with 1; changed1 passes through updateChangedFlags as it is and
     * changedExtra skips that call, so a changed of 2 becomes updateChangedFlags(3).
     */
    private int changedExtra;

    /**
     * Several adjacent parameters share the type Function0 or Function1, so callers must keep this
     * exact order; the compiler will not catch a swapped onRefresh and onRetry.
     */
    public StoreOrderListComposable(SomeStoreOrderListUiState state, String title, boolean enabled,
                                     Function0 onBack, Function0 onRefresh, Function0 onRetry, Function0 onCartClick,
                                     Function1 onOrderClick, Function1 onStoreClick,
                                     Function1 onFilterChange, Function1 onSortChange, Function0 onLoadMore,
                                     Function2 footer, Function2 header, int changed, int changed1, int changedExtra) {
        this.uiState = state;
        this.title = title;
        this.enabled = enabled;
        this.onBackClick = onBack;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onCartClick = onCartClick;
        this.onOrderClick = onOrderClick;
        this.onStoreClick = onStoreClick;
        this.onFilterChange = onFilterChange;
        this.onSortChange = onSortChange;
        this.onLoadMore = onLoadMore;
        this.footer = footer;
        this.header = header;
        this.changed = changed;
        this.changed1 = changed1;
        this.changedExtra = changedExtra;
    }

    @Override
    public Object invoke(Object a, Object b) {
        SomeStoreOrderListUiState state = this.uiState;
        String title = this.title;
        boolean enabled = this.enabled;
        Function0 onBack = this.onBackClick;
        Function0 onRefresh = this.onRefresh;
        Function0 onRetry = this.onRetry;
        Function0 onCartClick = this.onCartClick;
        Function1 onOrderClick = this.onOrderClick;
        Function1 onStoreClick = this.onStoreClick;
        Function1 onFilterChange = this.onFilterChange;
        Function1 onSortChange = this.onSortChange;
        Function0 onLoadMore = this.onLoadMore;
        Function2 footer = this.footer;
        Function2 header = this.header;
        int changed = this.changed;
        int changed1 = this.changed1;
        int changedExtra = this.changedExtra;
        Composer c = (Composer) a;
        // A non-Integer second argument throws ClassCastException here, before Screen is reached.
        Integer integer = (Integer) b;
        SomeSinsangTalkOrderListWithDomeStoreScreenKt.Screen(state, title, enabled, onBack, onRefresh, onRetry, onCartClick,
                onOrderClick, onStoreClick, onFilterChange, onSortChange, onLoadMore,
                footer, header, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), changedExtra);
        return Unit.INSTANCE;
    }
}
