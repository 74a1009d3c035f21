/*
 * Zero-argument callback that builds a fresh ScrollToTopEffect around the captured list state on
 * each invoke and returns Unit.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

// Launches ScrollToTopEffect for the list state in the given scope.
public final class LaunchStateAction implements Function0 {
    private CoroutineScope scope;
    private LazyListState listState;

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        LazyListState listState = this.listState;
        // The two nulls and the trailing 3 are passed to CoroutineLauncher.launch as fixed values;
        // only the scope and the effect vary between instances.
        CoroutineLauncher.launch(scope, null, null, new ScrollToTopEffect(listState, null), 3);
        return Unit.INSTANCE;
    }

    public LaunchStateAction(CoroutineScope scope, LazyListState listState) {
        this.scope = scope;
        this.listState = listState;
    }
}
