/*
 * Holds every argument of a HomeTaxScreen call: the SettlementState, a loading flag, six
 * zero-argument callbacks and two int flag values. When invoked with a Composer, it calls
 * HomeTaxScreen with them in that order and returns Unit. The second argument is not read.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettlementScreenComposable implements Function2 {
    private SettlementState state;
    private boolean isLoading;
    private Function0 onBack;
    private Function0 onRefresh;
    private Function0 onItemClick;
    private Function0 onSecondaryAction;
    private Function0 onTertiaryAction;
    /**
     * All six callbacks are forwarded as stored, so a null here reaches HomeTaxScreen unchanged.
     */
    private Function0 onAction;
    private int changed;
    private int mask;

    @Override
    public final Object invoke(Object o1, Object o2) {
        SettlementState state = this.state;
        boolean isLoading = this.isLoading;
        Function0 onBack = this.onBack;
        Function0 onRefresh = this.onRefresh;
        Function0 onItemClick = this.onItemClick;
        Function0 onSecondaryAction = this.onSecondaryAction;
        Function0 onTertiaryAction = this.onTertiaryAction;
        Function0 onAction = this.onAction;
        int changed = this.changed;
        int mask = this.mask;
        // The stored changed is left intact and bit 0 is set only in the argument, so 16 is passed
        // to updateChangedFlags as 17.
        HomeTaxComposeKt.HomeTaxScreen(
            state, isLoading, onBack, onRefresh, onItemClick,
            onSecondaryAction, onTertiaryAction, onAction, (Composer) o1,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask
        );
        return Unit.INSTANCE;
    }

    public SettlementScreenComposable(SettlementState state, boolean isLoading, Function0 onBack, Function0 onRefresh, Function0 onItemClick, Function0 onSecondaryAction, Function0 onTertiaryAction, Function0 onAction, int changed, int mask) {
        this.state = state;
        this.isLoading = isLoading;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onAction = onAction;
        this.changed = changed;
        this.mask = mask;
    }

}
