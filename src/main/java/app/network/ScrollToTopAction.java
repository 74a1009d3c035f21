/*
 * On each invoke, starts a coroutine in the stored scope that runs ScrollToTopOnRelease against
 * the stored ScrollState.
 */
package app.network;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollToTopAction implements Function0 {
    private CoroutineScope scope;
    private ScrollState scrollState;

    @Override
    public final Object invoke() {
        // The mask 3 makes launch use its default context and start. The callback returns Unit
        // without waiting for the coroutine to finish.
        CoroutineLauncher.launch$default(this.scope, null, null, (Function2) new ScrollToTopOnRelease(this.scrollState, null), 3);
        return Unit.INSTANCE;
    }

    public ScrollToTopAction(CoroutineScope coroutineScope, ScrollState state) {
        this.scope = coroutineScope;
        this.scrollState = state;
    }
}
