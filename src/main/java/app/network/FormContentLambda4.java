/*
 * Re-runs InventoryScreenKt.InventoryScreen with the fourteen arguments captured at its first
 * call, so the Compose runtime can restart that screen's scope. The captured values are the action
 * sheet state, an enabled flag, a usage summary with a height weight, the orders model, a
 * modifier, and eight function values. Invoke copies all of them into locals and forwards them in
 * declaration order together with the given Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes InventoryScreen with the captured arguments.
public final class FormContentLambda4 implements Function2 {
    private ActionSheetState actionSheetState;
    private boolean enabled;
    private UsageSummary usageSummary;
    private float usageHeightWeight;
    private InventoryOrdersDataUiModel ordersState;
    private Modifier modifier;
    private Function0 onSubmit;
    private Function1 onCloseSheet;
    private Function0 onShowSheet;
    private Function0 onRetryExpirations;
    private Function2 formActions;
    private Function0 onClearError;
    private Function2 sheetContent;
    private Function0 onDismiss;
    /**
     * The changed bits for fourteen parameters do not fit in one int, so they are split across
     * changedFlags and changedFlagsHigh.
     */
    private int changedFlags;
    private int changedFlagsHigh;
    private int defaultFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ActionSheetState actionSheetState = this.actionSheetState;
        boolean enabled = this.enabled;
        UsageSummary usageSummary = this.usageSummary;
        float usageHeightWeight = this.usageHeightWeight;
        InventoryOrdersDataUiModel ordersState = this.ordersState;
        Modifier modifier = this.modifier;
        Function0 onSubmit = this.onSubmit;
        Function1 onCloseSheet = this.onCloseSheet;
        Function0 onShowSheet = this.onShowSheet;
        Function0 onRetryExpirations = this.onRetryExpirations;
        Function2 formActions = this.formActions;
        Function0 onClearError = this.onClearError;
        Function2 sheetContent = this.sheetContent;
        Function0 onDismiss = this.onDismiss;
        int changedFlags = this.changedFlags;
        int changedFlagsHigh = this.changedFlagsHigh;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) composerArg;
        // Only the first mask gets bit 0, the force flag. The high mask goes through
        // updateChangedFlags without it, and defaultFlags goes in unchanged. These three trailing
        // ints are positional, so swapping any two would hand the callee the wrong flags.
        InventoryScreenKt.InventoryScreen(actionSheetState, enabled, usageSummary, usageHeightWeight, ordersState, modifier, onSubmit, onCloseSheet, onShowSheet, onRetryExpirations, formActions, onClearError, sheetContent, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlagsHigh), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Takes the values in the same order invoke forwards them. No argument is checked, and the
     * callbacks and state objects are held by reference, shared with the caller.
     */
    public FormContentLambda4(ActionSheetState actionSheetState, boolean enabled, UsageSummary usageSummary, float usageHeightWeight, InventoryOrdersDataUiModel ordersState, Modifier modifier, Function0 onSubmit, Function1 onCloseSheet, Function0 onShowSheet, Function0 onRetryExpirations, Function2 formActions, Function0 onClearError, Function2 sheetContent, Function0 onDismiss, int changedFlags, int changedFlagsHigh, int defaultFlags) {
        this.actionSheetState = actionSheetState;
        this.enabled = enabled;
        this.usageSummary = usageSummary;
        this.usageHeightWeight = usageHeightWeight;
        this.ordersState = ordersState;
        this.modifier = modifier;
        this.onSubmit = onSubmit;
        this.onCloseSheet = onCloseSheet;
        this.onShowSheet = onShowSheet;
        this.onRetryExpirations = onRetryExpirations;
        this.formActions = formActions;
        this.onClearError = onClearError;
        this.sheetContent = sheetContent;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
        this.defaultFlags = defaultFlags;
    }
}
