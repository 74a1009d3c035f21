/*
 * Click callback that hands a new ScrollToStartAlt job, built for the captured ScrollState, to
 * CoroutineLauncher.launch on the captured scope.
 */
package app.network;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchScrollRefresh implements Function0 {
    private CoroutineScope scope;
    private ScrollState scrollState;

    public LaunchScrollRefresh(CoroutineScope scope, ScrollState scrollState) {
        this.scope = scope;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // Each invocation creates its own job instance. Nothing waits for the launched work, so
        // invoke returns Unit as soon as the launch call does.
        CoroutineLauncher.launch(scope, null, null, new ScrollToStartAlt(scrollState, null), 3);
        return Unit.INSTANCE;
    }
}
