/*
 * Holds every argument of one ManagementScreen call so that the call can be repeated with a new
 * composer. The constructor stores twenty-five screen values and callbacks, plus three changed
 * words and one flags word. invoke hands them back to ManagementScreen in the same order, with the
 * composer placed after onSearch. No field changes after construction, so each invoke repeats the
 * same call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLayoutLambda implements Function2 {

    private Function1 onSelect;

    private InventorySheetState sheetState;

    private Function0 onHeaderClick;

    private ActionSheetState actionSheetState;

    private Function0 onRefresh;

    /**
     * Passed to ManagementScreen as stored, without going through updateChangedFlags.
     */
    private int flags;

    private int changed2;

    private DeliveryListState deliveryListState;

    private boolean showFilter;

    private Function1 onBannerClick;

    private Function1 onTabClick;

    private UsageSummary usageSummary;

    private Function1 onSearch;

    private Function1 onPageChanged;

    private Function2 contentSlot;

    private Function1 onItemChanged;

    private Function0 onDismiss;

    private Function0 onEmpty;

    private Function1 onFilterChanged;

    private int changed1;

    private ExpirationScreenState expirationState;

    private boolean isLoading;

    private boolean isRefreshing;

    /**
     * First changed word, and the only one that gets bit 0 set before it is normalised.
     */
    private int changed;

    private Function0 onRetry;

    private UsageSummary secondaryUsage;

    private Function0 onFailure;

    private Function0 onSubmit;

    private boolean isEmpty;

    /**
     * Arguments are positional and many share a type: seven Function0 and seven Function1
     * callbacks, two UsageSummary values and four booleans. Swapping two of the same type still
     * compiles but connects the wrong handler or value.
     */
    public ScreenLayoutLambda(ActionSheetState actionSheetState, UsageSummary usageSummary, DeliveryListState deliveryListState, UsageSummary secondaryUsage, ExpirationScreenState expirationState, InventorySheetState sheetState, boolean isLoading, boolean isRefreshing, boolean isEmpty, boolean showFilter, Function0 onRetry, Function1 onSelect, Function0 onRefresh, Function0 onSubmit, Function1 onItemChanged, Function0 onDismiss, Function0 onEmpty, Function0 onFailure, Function1 onFilterChanged, Function1 onBannerClick, Function2 contentSlot, Function1 onTabClick, Function0 onHeaderClick, Function1 onPageChanged, Function1 onSearch, int changed, int changed1, int changed2, int flags) {
        this.actionSheetState = actionSheetState;
        this.usageSummary = usageSummary;
        this.deliveryListState = deliveryListState;
        this.secondaryUsage = secondaryUsage;
        this.expirationState = expirationState;
        this.sheetState = sheetState;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isEmpty = isEmpty;
        this.showFilter = showFilter;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onSubmit = onSubmit;
        this.onItemChanged = onItemChanged;
        this.onDismiss = onDismiss;
        this.onEmpty = onEmpty;
        this.onFailure = onFailure;
        this.onFilterChanged = onFilterChanged;
        this.onBannerClick = onBannerClick;
        this.contentSlot = contentSlot;
        this.onTabClick = onTabClick;
        this.onHeaderClick = onHeaderClick;
        this.onPageChanged = onPageChanged;
        this.onSearch = onSearch;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is unused. Only changed gets bit 0: a stored changed of 4 is passed
        // as updateChangedFlags(5), while changed1 and changed2 are normalised without it.
        ManagementScreenKt.ManagementScreen(this.actionSheetState, this.usageSummary, this.deliveryListState, this.secondaryUsage, this.expirationState, this.sheetState, this.isLoading, this.isRefreshing, this.isEmpty, this.showFilter, this.onRetry, this.onSelect, this.onRefresh, this.onSubmit, this.onItemChanged, this.onDismiss, this.onEmpty, this.onFailure, this.onFilterChanged, this.onBannerClick, this.contentSlot, this.onTabClick, this.onHeaderClick, this.onPageChanged, this.onSearch, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.flags);
        return Unit.INSTANCE;
    }
}
