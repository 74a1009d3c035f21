/*
 * On each invoke, starts a ScrollToTopOnCancel coroutine body for the stored scroll state on the
 * stored scope.
 */
package app.network;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollToStartAction implements Function0 {
    private CoroutineScope coroutineScope;
    private ScrollState scrollState;

    public ScrollToStartAction(CoroutineScope coroutineScope, ScrollState scrollState) {
        this.coroutineScope = coroutineScope;
        this.scrollState = scrollState;
    }

    public final Object invoke() {
        CoroutineScope coroutineScope = this.coroutineScope;
        ScrollState scrollState = this.scrollState;
        // A fresh coroutine body is created for every call. invoke returns Unit as soon as
        // CoroutineLauncher.launch returns.
        CoroutineLauncher.launch(coroutineScope, null, null,
                (Function2) new ScrollToTopOnCancel(scrollState, null), 3);
        return Unit.INSTANCE;
    }
}
