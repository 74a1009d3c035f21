/*
 * Restart lambda that re-runs RecentOrderGoodsScreen with exactly the arguments captured at its
 * last composition. Each field holds one of those arguments; invoke copies them into locals, takes
 * the composer from its first argument, ignores the second, and forwards everything in the same
 * order before returning Unit. The call is positional, so changing the screen's parameter list
 * means changing the fields, the constructor and the call in lockstep.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.list.LogItemState;

public final class AlarmSettingGuideContent implements Function2 {
    private boolean alarmEnabled;
    private boolean showGuide;
    private RecentGoodsState goodsState;
    private UsageSummary usage;
    private Function0 onNavigateBack;
    private Function0 onOpenSettings;
    private Function0 onDismiss;
    private Function0 onRefresh;
    private Function0 onRetry;
    private Function0 onEmptyAction;
    private Function0 onCheckout;
    private Function1 onSelect;
    private Function1 onToggle;
    private Function1 onChange;
    private Function0 onBackPressed;
    private Function1 onRemove;
    private Function1 onQuantityChange;
    private Function0 onLoadMore;
    private Function0 onFooter;
    private Function1 onItemClick;
    private Function1 onItemLongClick;
    private Function1 onLinkClick;
    private LogItemState logItem;
    /**
     * changed, changed1 and changed2 are the change-flag words that go with the screen's 23
     * leading arguments; flags is forwarded unaltered, with no updateChangedFlags step like the
     * other three.
     */
    private int changed;
    private int changed1;
    private int changed2;
    private int flags;

    /**
     * The constructor only stores the values and validates nothing, so a null callback given here
     * reaches RecentOrderGoodsScreen as is.
     */
    public AlarmSettingGuideContent(boolean alarmEnabled, boolean showGuide, RecentGoodsState recentGoodsState, UsageSummary usageSummary, Function0 onNavigateBack, Function0 onOpenSettings, Function0 onDismiss, Function0 onRefresh, Function0 onRetry, Function0 onEmptyAction, Function0 onCheckout, Function1 onSelect, Function1 onToggle, Function1 onChange, Function0 onBackPressed, Function1 onRemove, Function1 onQuantityChange, Function0 onLoadMore, Function0 onFooter, Function1 onItemClick, Function1 onItemLongClick, Function1 onLinkClick, LogItemState logItemState, int changed, int changed1, int changed2, int flags) {
        this.alarmEnabled = alarmEnabled;
        this.showGuide = showGuide;
        this.goodsState = recentGoodsState;
        this.usage = usageSummary;
        this.onNavigateBack = onNavigateBack;
        this.onOpenSettings = onOpenSettings;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onEmptyAction = onEmptyAction;
        this.onCheckout = onCheckout;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onChange = onChange;
        this.onBackPressed = onBackPressed;
        this.onRemove = onRemove;
        this.onQuantityChange = onQuantityChange;
        this.onLoadMore = onLoadMore;
        this.onFooter = onFooter;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onLinkClick = onLinkClick;
        this.logItem = logItemState;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean alarmEnabled = this.alarmEnabled;
        boolean showGuide = this.showGuide;
        RecentGoodsState goodsState = this.goodsState;
        UsageSummary usage = this.usage;
        Function0 onNavigateBack = this.onNavigateBack;
        Function0 onOpenSettings = this.onOpenSettings;
        Function0 onDismiss = this.onDismiss;
        Function0 onRefresh = this.onRefresh;
        Function0 onRetry = this.onRetry;
        Function0 onEmptyAction = this.onEmptyAction;
        Function0 onCheckout = this.onCheckout;
        Function1 onSelect = this.onSelect;
        Function1 onToggle = this.onToggle;
        Function1 onChange = this.onChange;
        Function0 onBackPressed = this.onBackPressed;
        Function1 onRemove = this.onRemove;
        Function1 onQuantityChange = this.onQuantityChange;
        Function0 onLoadMore = this.onLoadMore;
        Function0 onFooter = this.onFooter;
        Function1 onItemClick = this.onItemClick;
        Function1 onItemLongClick = this.onItemLongClick;
        Function1 onLinkClick = this.onLinkClick;
        LogItemState logItem = this.logItem;
        int changed = this.changed;
        int changed1 = this.changed1;
        int changed2 = this.changed2;
        int flags = this.flags;
        // The second invoke argument, an int from the caller, is not read; the stored change words
        // are used in its place.
        Composer composer = (Composer) obj;
        // Only the first word gets bit 0 set before updateChangedFlags. That is the bit
        // shouldExecute receives as its second argument in AlarmSettingCheckboxContent and
        // RecentOrderTopBarCompose, so forcing it here marks this call as one that should not be
        // skipped.
        RecentOrderGoodsScreenKt.RecentOrderGoodsScreen(alarmEnabled, showGuide, goodsState, usage, onNavigateBack, onOpenSettings, onDismiss, onRefresh, onRetry, onEmptyAction, onCheckout, onSelect, onToggle, onChange, onBackPressed, onRemove, onQuantityChange, onLoadMore, onFooter, onItemClick, onItemLongClick, onLinkClick, logItem, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), flags);
        return Unit.INSTANCE;
    }
}
