/*
 * Zero-argument callback that, on each invoke, passes the stored scope and a new
 * ScrollToTopAndInvoke built from the list state and action to CoroutineLauncher.launch, then
 * returns Unit.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchScopeAction implements Function0 {
    private CoroutineScope scope;
    private LazyListState listState;
    private Function0 action;

    public LaunchScopeAction(CoroutineScope scope, LazyListState listState, Function0 action) {
        this.scope = scope;
        this.listState = listState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        // Each call builds a separate ScrollToTopAndInvoke instance, with null as its last
        // argument.
        CoroutineLauncher.launch(coroutineScope, null, null, (Function2) new ScrollToTopAndInvoke(this.listState, this.action, null), 3);
        return Unit.INSTANCE;
    }
}
