/*
 * Captures every argument of one RecentOrderContainerScreenKt.recentOrderContainerScreen call so
 * that Compose can rerun that screen with the same state, options and callbacks. The constructor
 * stores all forty values unchanged. invoke passes them back in the same order, inserts the
 * supplied Composer, and recomputes the four changed masks through Compose's updateChangedFlags,
 * with only the first mask getting its low bit forced on first. No other state is kept, and each
 * call returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2<Composer, Int, Unit> — calls RecentOrderContainerScreenKt with captured params
 */
public final class ComposeScreenWrapper implements Function2 {
    /**
     * The six leading fields are screen state and options and go first in the call; their order
     * must match the screen function's parameter list.
     */
    private RecentGoodsState state;
    private boolean enabled;
    private ChoiceData usage;
    private StoreListState storeListState;
    private boolean expanded;
    private ChoiceData secondaryUsage;
    /**
     * The callbacks from here on are stored exactly as given, and nothing here checks them for
     * null.
     */
    private Function1 onCategoryChange;
    private Function0 onRetry;
    private Function0 onBack;
    private Function0 onClose;
    private Function0 onCancel;
    private Function0 onConfirm;
    private Function1 onSelect;
    private Function1 onClick;
    private Function1 onItemClick;
    private Function0 onRefresh;
    private Function1 onOrderClick;
    private Function1 onFilterChange;
    private Function0 onDismiss;
    private Function0 onReset;
    private Function1 onCheck;
    private Function1 onSearch;
    private Function0 onApply;
    private Function1 onStoreSelect;
    private Function1 onCategorySelect;
    private Function1 onDelete;
    private Function1 onDetail;
    private Function1 onCartClick;
    private Function1 onBannerClick;
    private Function1 onStoreChange;
    private Function1 onAddressChange;
    private Function0 onEmptyAction;
    /**
     * flags1 sits between onEmptyAction and onLoadMore in both the constructor and the call, an
     * easy spot to misplace it when editing either list.
     */
    private int flags1;
    private Function0 onLoadMore;
    /**
     * These four masks are passed through updateChangedFlags each time invoke runs, not when they
     * are stored.
     */
    private int changed1;
    private int changed2;
    private int changed3;
    private int changed4;
    /**
     * defaultFlags and scopeFlags go last and are passed exactly as stored, without
     * updateChangedFlags.
     */
    private int defaultFlags;
    private int scopeFlags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Composer from p1 is placed after onLoadMore and before the masks; changed1 is ORed
        // with 1 first, so a stored 0 reaches updateChangedFlags as 1.
        RecentOrderContainerScreenKt.recentOrderContainerScreen(
            state, enabled, usage, storeListState, expanded, secondaryUsage,
            onCategoryChange, onRetry, onBack, onClose, onCancel, onConfirm,
            onSelect, onClick, onItemClick, onRefresh, onOrderClick,
            onFilterChange, onDismiss, onReset, onCheck, onSearch, onApply,
            onStoreSelect, onCategorySelect, onDelete, onDetail,
            onCartClick, onBannerClick, onStoreChange, onAddressChange,
            onEmptyAction, flags1, onLoadMore,
            (Composer) p1,
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(
                changed1 | 1),
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed2),
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed3),
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed4),
            defaultFlags, scopeFlags);
        return Unit.INSTANCE;
    }

    /**
     * The parameter order matches both the field list and the call order; the only difference is
     * the Composer, which arrives in invoke.
     */
    public ComposeScreenWrapper(RecentGoodsState state, boolean enabled, ChoiceData usage,
                                   StoreListState storeListState, boolean expanded,
                                   ChoiceData secondaryUsage, Function1 onCategoryChange,
                                   Function0 onRetry, Function0 onBack, Function0 onClose,
                                   Function0 onCancel, Function0 onConfirm,
                                   Function1 onSelect, Function1 onClick,
                                   Function1 onItemClick, Function0 onRefresh,
                                   Function1 onOrderClick, Function1 onFilterChange,
                                   Function0 onDismiss, Function0 onReset,
                                   Function1 onCheck, Function1 onSearch,
                                   Function0 onApply, Function1 onStoreSelect,
                                   Function1 onCategorySelect, Function1 onDelete,
                                   Function1 onDetail, Function1 onCartClick,
                                   Function1 onBannerClick, Function1 onStoreChange,
                                   Function1 onAddressChange, Function0 onEmptyAction,
                                   int flags1, Function0 onLoadMore,
                                   int changed1, int changed2, int changed3, int changed4,
                                   int defaultFlags, int scopeFlags) {
        this.state = state;
        this.enabled = enabled;
        this.usage = usage;
        this.storeListState = storeListState;
        this.expanded = expanded;
        this.secondaryUsage = secondaryUsage;
        this.onCategoryChange = onCategoryChange;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onOrderClick = onOrderClick;
        this.onFilterChange = onFilterChange;
        this.onDismiss = onDismiss;
        this.onReset = onReset;
        this.onCheck = onCheck;
        this.onSearch = onSearch;
        this.onApply = onApply;
        this.onStoreSelect = onStoreSelect;
        this.onCategorySelect = onCategorySelect;
        this.onDelete = onDelete;
        this.onDetail = onDetail;
        this.onCartClick = onCartClick;
        this.onBannerClick = onBannerClick;
        this.onStoreChange = onStoreChange;
        this.onAddressChange = onAddressChange;
        this.onEmptyAction = onEmptyAction;
        this.flags1 = flags1;
        this.onLoadMore = onLoadMore;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
        this.defaultFlags = defaultFlags;
        this.scopeFlags = scopeFlags;
    }
}
