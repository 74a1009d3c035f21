/*
 * Holds every argument for ComposableScreenInvoker.render: the theme style, the selected menu
 * index and the screen's callbacks. Each invoke replays that call with the Composer passed as the
 * first argument. The second invoke argument is ignored. The two change masks and the group key
 * captured at construction travel with the Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker2 implements Function2 {
    private ThemeStyle themeStyle;
    private int menuIndex;
    private Function1 onSelect;
    private Function1 onDismiss;
    private Function0 onMembershipClick;
    private Function0 onSettlementClick;
    private Function0 onSinsangStudioClick;
    private Function0 onSettingsClick;
    private Function0 onCsReturnClick;
    private Function1 onMyPageMenuClick;
    private Function1 onMenuItemClick;
    private Function0 onRefresh;
    private Function0 onBack;
    private Function0 onMembershipSubscriptionClick;
    /**
     * First change mask. Bit 0 is forced on before it goes through updateChangedFlags.
     */
    private int changedFlags;
    /**
     * Second change mask. It goes through updateChangedFlags with no bit changed beforehand.
     */
    private int changedFlags2;
    /**
     * Passed to render exactly as stored, without updateChangedFlags.
     */
    private int groupKey;

    public final Object invoke(final Object menuGroup, final Object settings) {
        // The callbacks are passed in the same positional order the constructor takes them, so
        // reordering one list without the other silently swaps handlers. A first argument that is
        // not a Composer makes the cast throw.
        ComposableScreenInvoker.render(
                this.themeStyle, this.menuIndex, this.onSelect, this.onDismiss,
                this.onMembershipClick, this.onSettlementClick, this.onSinsangStudioClick,
                this.onSettingsClick, this.onCsReturnClick, this.onMyPageMenuClick,
                this.onMenuItemClick, this.onRefresh, this.onBack,
                this.onMembershipSubscriptionClick,
                (Composer) menuGroup, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.groupKey);
        return Unit.INSTANCE;
    }

    public ComposeContentInvoker2(ThemeStyle themeStyle, int menuIndex, Function1 onSelect,
                                   Function1 onDismiss, Function0 onMembershipClick,
                                   Function0 onSettlementClick, Function0 onSinsangStudioClick,
                                   Function0 onSettingsClick, Function0 onCsReturnClick,
                                   Function1 onMyPageMenuClick, Function1 onMenuItemClick,
                                   Function0 onRefresh, Function0 onBack,
                                   Function0 onMembershipSubscriptionClick, int changedFlags,
                                   int changedFlags2, int groupKey) {
        this.themeStyle = themeStyle;
        this.menuIndex = menuIndex;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onMembershipClick = onMembershipClick;
        this.onSettlementClick = onSettlementClick;
        this.onSinsangStudioClick = onSinsangStudioClick;
        this.onSettingsClick = onSettingsClick;
        this.onCsReturnClick = onCsReturnClick;
        this.onMyPageMenuClick = onMyPageMenuClick;
        this.onMenuItemClick = onMenuItemClick;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onMembershipSubscriptionClick = onMembershipSubscriptionClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.groupKey = groupKey;
    }
}
