/*
 * Click callback that starts a ScrollToTop job on the captured coroutine scope for the captured
 * ScrollState.
 */
package app.network;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchScrollBack implements Function0 {
    private CoroutineScope scope;
    private ScrollState scrollState;

    public LaunchScrollBack(CoroutineScope scope, ScrollState scrollState) {
        this.scope = scope;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // The job object is built fresh on each click with a null second argument. The launch
        // result is discarded, and Unit is returned without waiting for the scroll.
        CoroutineLauncher.launch(scope, null, null, new ScrollToTop(scrollState, null), 3);
        return Unit.INSTANCE;
    }
}
