/*
 * Callback with no arguments that passes a new ScrollToStartSecond job for the captured
 * ScrollState to CoroutineLauncher.launch on the captured scope.
 */
package app.network;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchScrollSync implements Function0 {
    private CoroutineScope scope;
    private ScrollState scrollState;

    public LaunchScrollSync(CoroutineScope scope, ScrollState scrollState) {
        this.scope = scope;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // A new job is created per call and the launch result is not kept. Unit is returned right
        // after the launch call without waiting for the scroll.
        CoroutineLauncher.launch(scope, null, null, new ScrollToStartSecond(scrollState, null), 3);
        return Unit.INSTANCE;
    }
}
