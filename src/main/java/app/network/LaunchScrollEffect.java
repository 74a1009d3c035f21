/*
 * Callback that hands a new ScrollToTopEffect, bound to the stored LazyListState, to
 * CoroutineLauncher.launch together with the stored scope.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchScrollEffect implements Function0 {
    private CoroutineScope scope;
    private LazyListState listState;

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        LazyListState listState = this.listState;
        // A fresh ScrollToTopEffect is built on each call, with null as its second constructor
        // argument.
        CoroutineLauncher.launch(scope, null, null, (Function2) new ScrollToTopEffect(listState, null), 3);
        return Unit.INSTANCE;
    }

    public LaunchScrollEffect(CoroutineScope scope, LazyListState listState) {
        this.scope = scope;
        this.listState = listState;
    }
}
