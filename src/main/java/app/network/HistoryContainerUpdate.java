/*
 * Restart callback for HistoryContainer. It keeps the UI state, the refresh, retry and
 * item-selection callbacks and the original changed flags, then calls HistoryContainer again with
 * the composer supplied to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HistoryContainerUpdate implements Function2 {
    private int changed;
    private Function1 onItemSelected;
    private Function0 onRefresh;
    private Function0 onRetry;
    private HistoryUiState state;

    public HistoryContainerUpdate(HistoryUiState historyUiState, Function0 onRefresh, Function0 onRetry, Function1 onItemSelected, int changed) {
        this.state = historyUiState;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The three callbacks are passed on as stored, not invoked. changed gets bit 0 set before
        // updateChangedFlags, and changedArg is ignored.
        HistoryContainerKt.HistoryContainer(state, onRefresh, onRetry, onItemSelected, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
