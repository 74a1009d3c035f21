/*
 * Function2 that captures an order list screen's UI state, title, enabled flag, sixteen callbacks
 * and three change-flag ints. When called with a Composer and an Integer, it renders
 * DomeSinsangTalkOrderListWithSomeStoreScreenKt.Screen with them. The constructor only stores its
 * arguments. invoke copies every field into a local and passes them in constructor order, followed
 * by the Composer and the three flag values, then returns Unit after the call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState;

public final class DomeStoreOrderListComposable implements Function2 {

    private DomeStoreOrderListUiState uiState;
    private String title;
    private boolean enabled;
    private Function0 onBackClick;
    private Function0 onRefresh;
    private Function0 onRetry;
    private Function0 onCartClick;
    private Function0 onSearchClick;
    private Function1 onOrderClick;
    private Function0 onLoadMore;
    private Function1 onStoreClick;
    private Function0 onFilterClick;
    private Function1 onSortChange;
    private Function1 onItemClick;
    private Function1 onDeleteClick;
    private Function1 onChange;
    private Function0 onDismiss;
    private Function0 onConfirm;
    private Function0 onCancel;
    /**
     * The three flag words are handled differently: only changed is OR-ed with 1, changed1 goes
     * through updateChangedFlags as it is, and changedExtra is passed unchanged.
     */
    private int changed;
    private int changed1;
    private int changedExtra;

    /**
     * Parameter order must match Screen's: many neighbours share the type Function0 or Function1,
     * so swapping two of them still compiles but wires a handler to the wrong event.
     */
    public DomeStoreOrderListComposable(DomeStoreOrderListUiState state, String title, boolean enabled,
                                         Function0 onBack, Function0 onRefresh, Function0 onRetry, Function0 onCartClick,
                                         Function0 onSearchClick, Function1 onOrderClick, Function0 onLoadMore,
                                         Function1 onStoreClick, Function0 onFilterClick, Function1 onSortChange,
                                         Function1 onItemClick, Function1 onDeleteClick, Function1 onChange,
                                         Function0 onDismiss, Function0 onConfirm, Function0 onCancel,
                                         int changed, int changed1, int changedExtra) {
        this.uiState = state;
        this.title = title;
        this.enabled = enabled;
        this.onBackClick = onBack;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onCartClick = onCartClick;
        this.onSearchClick = onSearchClick;
        this.onOrderClick = onOrderClick;
        this.onLoadMore = onLoadMore;
        this.onStoreClick = onStoreClick;
        this.onFilterClick = onFilterClick;
        this.onSortChange = onSortChange;
        this.onItemClick = onItemClick;
        this.onDeleteClick = onDeleteClick;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
        this.changed1 = changed1;
        this.changedExtra = changedExtra;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Every field is read once into a local, and the call uses only these locals.
        DomeStoreOrderListUiState state = this.uiState;
        String title = this.title;
        boolean enabled = this.enabled;
        Function0 onBack = this.onBackClick;
        Function0 onRefresh = this.onRefresh;
        Function0 onRetry = this.onRetry;
        Function0 onCartClick = this.onCartClick;
        Function0 onSearchClick = this.onSearchClick;
        Function1 onOrderClick = this.onOrderClick;
        Function0 onLoadMore = this.onLoadMore;
        Function1 onStoreClick = this.onStoreClick;
        Function0 onFilterClick = this.onFilterClick;
        Function1 onSortChange = this.onSortChange;
        Function1 onItemClick = this.onItemClick;
        Function1 onDeleteClick = this.onDeleteClick;
        Function1 onChange = this.onChange;
        Function0 onDismiss = this.onDismiss;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        int changed = this.changed;
        int changed1 = this.changed1;
        int changedExtra = this.changedExtra;
        Composer c = (Composer) a;
        // The second argument must be an Integer or null, or this cast throws ClassCastException.
        Integer integer = (Integer) b;
        // Worked example for the flags: with changed 4, changed1 2 and changedExtra 0, Screen
        // receives updateChangedFlags(5), updateChangedFlags(2) and 0.
        DomeSinsangTalkOrderListWithSomeStoreScreenKt.Screen(state, title, enabled, onBack, onRefresh,
                onRetry, onCartClick, onSearchClick, onOrderClick, onLoadMore,
                onStoreClick, onFilterClick, onSortChange, onItemClick, onDeleteClick,
                onChange, onDismiss, onConfirm, onCancel, c,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), changedExtra);
        return Unit.INSTANCE;
    }
}
