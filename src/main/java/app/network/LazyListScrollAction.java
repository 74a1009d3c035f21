/*
 * Click action that launches a coroutine in the stored scope. The coroutine runs a new
 * ScrollToTopEffect over the list state and the visibility state. invoke returns Unit at once
 * without waiting for the scroll. Each call builds a fresh effect, so repeated clicks start
 * separate coroutines.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LazyListScrollAction implements Function0 {
    private CoroutineScope scope;
    private LazyListState listState;
    private MutableState visibilityState;

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        LazyListState lazyListState = this.listState;
        MutableState mutableState = this.visibilityState;
        CoroutineLauncher.launch$default(coroutineScope, null, null, new ScrollToTopEffect(lazyListState, mutableState, null), 3);
        return Unit.INSTANCE;
    }

    public LazyListScrollAction(CoroutineScope coroutineScope, LazyListState lazyListState, MutableState visibilityState) {
        this.scope = coroutineScope;
        this.listState = lazyListState;
        this.visibilityState = visibilityState;
    }
}
