package app.network;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches the ScrollToStartAlt animation on the captured scope so the scroll runs outside the
 * click callback.
 */
public final class LaunchScrollRefresh implements Function0 {
    private LaunchScope scope;
    private ScrollState scrollState;

    public LaunchScrollRefresh(LaunchScope scope, ScrollState scrollState) {
        this.scope = scope;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // A mask of 3 leaves the two null arguments as their defaults.
        CoroutineLauncher.launch(scope, null, null, new ScrollToStartAlt(scrollState, null), 3);
        return Unit.INSTANCE;
    }
}
