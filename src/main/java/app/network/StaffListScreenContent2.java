/*
 * Captures every argument of one StaffListScreen call (a loading flag, the screen state, fifteen
 * callbacks and three change masks) so Compose can rerun the screen with a new composer. The
 * constructor stores them once, and invoke copies them into locals and passes them on in the
 * parameter order StaffListScreen expects, which differs from the field order. Only the masks are
 * altered on the way through.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaffListScreenContent2 implements Function2 {

    private boolean isLoading;

    private Function0 onBack;

    private Function0 onSearch;

    /**
     * Screen state handed to StaffListScreen; the cart icon body reads cartCount from this same
     * UnsubscribeState type.
     */
    private UnsubscribeState state;

    private Function0 onRefresh;

    private Function0 onRetry;

    private Function1 onItemClick;

    private Function1 onSortChange;

    /**
     * Mask for the first group of parameters; on replay it gets bit 0 set, marking the call as
     * forced, before updateChangedFlags.
     */
    private int changed;

    private Function1 onFilterChange;

    private Function1 onStaffClick;

    private Function0 onCloseClick;

    private Function1 onCallClick;

    /**
     * Mask for the next group of parameters; it goes through updateChangedFlags with no extra bits
     * set.
     */
    private int changed1;

    private Function1 onSelect;

    private Function0 onDismiss;

    private Function0 onEmptyAction;

    private Function0 onCartClick;

    private Function0 onLoadMore;

    /**
     * Passed to StaffListScreen raw as its last argument, with no updateChangedFlags step.
     */
    private int changed2;

    @Override
    public final Object invoke(Object object0, Object object1) {
        boolean isLoading = this.isLoading;
        Function0 onBack = this.onBack;
        Function0 onSearch = this.onSearch;
        UnsubscribeState state = this.state;
        Function0 onRefresh = this.onRefresh;
        Function0 onRetry = this.onRetry;
        Function1 onItemClick = this.onItemClick;
        Function1 onSortChange = this.onSortChange;
        Function1 onFilterChange = this.onFilterChange;
        Function0 onCartClick = this.onCartClick;
        Function1 onStaffClick = this.onStaffClick;
        Function0 onCloseClick = this.onCloseClick;
        Function1 onSelect = this.onSelect;
        Function1 onCallClick = this.onCallClick;
        Function0 onDismiss = this.onDismiss;
        Function0 onEmptyAction = this.onEmptyAction;
        Function0 onLoadMore = this.onLoadMore;
        int changed = this.changed;
        int changed1 = this.changed1;
        int changed2 = this.changed2;
        Composer composer = (Composer) object0;
        // The caller's Integer is unused; the saved masks stand in for it.
        Integer integer = (Integer) object1;
        // Argument order is the contract here: onCartClick, last among the fields, is tenth in the
        // call, and onSelect comes before onCallClick; swapping two callbacks of the same type
        // would still compile but would wire clicks to the wrong handler.
        StaffListScreenKt.StaffListScreen(
            isLoading,
            onBack,
            onSearch,
            state,
            onRefresh,
            onRetry,
            onItemClick,
            onSortChange,
            onFilterChange,
            onCartClick,
            onStaffClick,
            onCloseClick,
            onSelect,
            onCallClick,
            onDismiss,
            onEmptyAction,
            onLoadMore,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1),
            RecomposeScopeImplKt.updateChangedFlags(changed1),
            changed2
        );
        return Unit.INSTANCE;
    }

    /**
     * Parameter order matches the StaffListScreen call in invoke rather than the order the fields
     * are declared in.
     */
    public StaffListScreenContent2(
        boolean isLoading,
        Function0 onBack,
        Function0 onSearch,
        UnsubscribeState state,
        Function0 onRefresh,
        Function0 onRetry,
        Function1 onItemClick,
        Function1 onSortChange,
        Function1 onFilterChange,
        Function0 onCartClick,
        Function1 onStaffClick,
        Function0 onCloseClick,
        Function1 onSelect,
        Function1 onCallClick,
        Function0 onDismiss,
        Function0 onEmptyAction,
        Function0 onLoadMore,
        int changed,
        int changed1,
        int changed2
    ) {
        this.isLoading = isLoading;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.state = state;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onSortChange = onSortChange;
        this.onFilterChange = onFilterChange;
        this.onCartClick = onCartClick;
        this.onStaffClick = onStaffClick;
        this.onCloseClick = onCloseClick;
        this.onSelect = onSelect;
        this.onCallClick = onCallClick;
        this.onDismiss = onDismiss;
        this.onEmptyAction = onEmptyAction;
        this.onLoadMore = onLoadMore;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }
}
