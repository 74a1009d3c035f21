package app.network;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Launches ScrollToTopEffect for the list state in the given scope.
public final class LaunchStateAction implements Function0 {
    private LaunchScope scope;
    private LazyListState listState;

    @Override
    public final Object invoke() {
        LaunchScope scope = this.scope;
        LazyListState listState = this.listState;
        // The mask 3 leaves the two null arguments to their defaults; each invoke starts a new
        // coroutine.
        CoroutineLauncher.launch(scope, null, null, new ScrollToTopEffect(listState, null), 3);
        return Unit.INSTANCE;
    }

    public LaunchStateAction(LaunchScope scope, LazyListState listState) {
        this.scope = scope;
        this.listState = listState;
    }
}
