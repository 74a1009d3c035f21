/*
 * Function2 that re-renders DeliveryDetailScreen with the arguments captured at construction: the
 * UI state, the busy flag, thirteen callbacks and three flag words. invoke takes the Composer from
 * its first argument, ignores the second and always returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeliveryDetailUpdater implements Function2 {
    private GlobalDeliveryDetailUiState uiState;
    private boolean isBusy;
    private Function0 onBackClick;
    private Function1 onItemClick;
    private Function0 onRefresh;
    private Function1 onSearch;
    private Function0 onOrderClick;
    private Function0 onStoreClick;
    private Function0 onCallClick;
    private Function0 onShareClick;
    private Function1 onSelectOption;
    private Function0 onRetry;
    private Function1 onAddressChange;
    private Function0 onReviewClick;
    private Function0 onHelpClick;
    /**
     * The three flag words are passed back in this order; only the first two go through
     * updateChangedFlags.
     */
    private int changedFlags;
    private int changedFlags2;
    private int changedFlags3;

    public DeliveryDetailUpdater(GlobalDeliveryDetailUiState uiState, boolean isBusy, Function0 onBackClick, Function1 onItemClick, Function0 onRefresh, Function1 onSearch, Function0 onOrderClick, Function0 onStoreClick, Function0 onCallClick, Function0 onShareClick, Function1 onSelectOption, Function0 onRetry, Function1 onAddressChange, Function0 onReviewClick, Function0 onHelpClick, int changedFlags, int changedFlags2, int changedFlags3) {
        this.uiState = uiState;
        this.isBusy = isBusy;
        this.onBackClick = onBackClick;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onSearch = onSearch;
        this.onOrderClick = onOrderClick;
        this.onStoreClick = onStoreClick;
        this.onCallClick = onCallClick;
        this.onShareClick = onShareClick;
        this.onSelectOption = onSelectOption;
        this.onRetry = onRetry;
        this.onAddressChange = onAddressChange;
        this.onReviewClick = onReviewClick;
        this.onHelpClick = onHelpClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Arguments must stay in DeliveryDetailScreen's parameter order. The first flag word has
        // its lowest bit set with | 1 before updateChangedFlags, so a captured 4 is passed as
        // updateChangedFlags(5), while the third word is passed unchanged.
        DeliveryDetailScreenKt.DeliveryDetailScreen(
                uiState,
                isBusy,
                onBackClick,
                onItemClick,
                onRefresh,
                onSearch,
                onOrderClick,
                onStoreClick,
                onCallClick,
                onShareClick,
                onSelectOption,
                onRetry,
                onAddressChange,
                onReviewClick,
                onHelpClick,
                (Composer) p0,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2),
                this.changedFlags3);
        // The screen call returns nothing, so Unit is returned to satisfy Function2.
        return Unit.INSTANCE;
    }
}
