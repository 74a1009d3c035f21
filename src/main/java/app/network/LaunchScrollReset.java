/*
 * Callback with no arguments that asks CoroutineLauncher.launch to run a fresh ScrollToStart job
 * on the captured scope for the captured ScrollState.
 */
package app.network;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchScrollReset implements Function0 {
    private CoroutineScope scope;
    private ScrollState scrollState;

    public LaunchScrollReset(CoroutineScope scope, ScrollState scrollState) {
        this.scope = scope;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // The launcher's returned value is dropped. Repeated calls each build and launch a
        // separate job, with no check for one already running.
        CoroutineLauncher.launch(scope, null, null, new ScrollToStart(scrollState, null), 3);
        return Unit.INSTANCE;
    }
}
