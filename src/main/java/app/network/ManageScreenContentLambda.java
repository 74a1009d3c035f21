/*
 * Restart lambda for the whole manage screen. It captures the sheet flag, the state, ten callbacks
 * and three flag ints. On invoke it calls ManageScreen with all of them and the given Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageScreenContentLambda implements Function2 {
    private final boolean showSheet;
    private final CashManageState state;
    private final Function0 onBackClick;
    private final Function0 onCloseClick;
    private final Function0 onChargeClick;
    private final Function0 onHistoryClick;
    private final Function1 onMenuSelect;
    private final Function0 onExpireClick;
    private final Function0 onRefundClick;
    private final Function0 onNoticeClick;
    private final Function1 onSheetVisibilityChange;
    private final Function0 onSheetDismiss;
    /**
     * Changed flags for the first group of parameters; only this one gets the force bit when the
     * call restarts.
     */
    private final int changedFlags;
    /**
     * Second changed-flags int covering the later parameters; unlike changedFlags, it is not OR-ed
     * with 1 before updateChangedFlags.
     */
    private final int changedFlags1;
    /**
     * Bit mask of parameters that should take their default values; it is passed to ManageScreen
     * unchanged.
     */
    private final int defaultFlags;

    public ManageScreenContentLambda(boolean showSheet, CashManageState state, Function0 onBackClick, Function0 onCloseClick, Function0 onChargeClick, Function0 onHistoryClick, Function1 onMenuSelect, Function0 onExpireClick, Function0 onRefundClick, Function0 onNoticeClick, Function1 onSheetVisibilityChange, Function0 onSheetDismiss, int changedFlags, int changedFlags1, int defaultFlags) {
        this.showSheet = showSheet;
        this.state = state;
        this.onBackClick = onBackClick;
        this.onCloseClick = onCloseClick;
        this.onChargeClick = onChargeClick;
        this.onHistoryClick = onHistoryClick;
        this.onMenuSelect = onMenuSelect;
        this.onExpireClick = onExpireClick;
        this.onRefundClick = onRefundClick;
        this.onNoticeClick = onNoticeClick;
        this.onSheetVisibilityChange = onSheetVisibilityChange;
        this.onSheetDismiss = onSheetDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean showSheet = this.showSheet;
        CashManageState state = this.state;
        Function0 onBackClick = this.onBackClick;
        Function0 onCloseClick = this.onCloseClick;
        Function0 onChargeClick = this.onChargeClick;
        Function0 onHistoryClick = this.onHistoryClick;
        Function1 onMenuSelect = this.onMenuSelect;
        Function0 onExpireClick = this.onExpireClick;
        Function0 onRefundClick = this.onRefundClick;
        Function0 onNoticeClick = this.onNoticeClick;
        Function1 onSheetVisibilityChange = this.onSheetVisibilityChange;
        Function0 onSheetDismiss = this.onSheetDismiss;
        // Argument order must match ManageScreen's signature exactly: several Function0 values
        // share a type, so swapping two would still compile but would wire the clicks to the wrong
        // handlers.
        ManageScreenKt.ManageScreen(showSheet, state, onBackClick, onCloseClick, onChargeClick, onHistoryClick, onMenuSelect, onExpireClick, onRefundClick, onNoticeClick, onSheetVisibilityChange, onSheetDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1), defaultFlags);
        return Unit.INSTANCE;
    }
}
