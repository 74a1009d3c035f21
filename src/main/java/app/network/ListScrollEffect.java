/*
 * Zero-argument action that starts a scroll-to-first-item coroutine for the captured list state in
 * the captured coroutine scope, then returns Unit.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListScrollEffect implements Function0 {
    private final LazyListState $listState;
    private final CoroutineScope $scope;

    public ListScrollEffect(CoroutineScope scope, LazyListState lazyListState) {
        this.$scope = scope;
        this.$listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new ScrollToFirstItemCoroutine for the same list state and hands it
        // to CoroutineLauncher.launch.
        CoroutineLauncher.launch(this.$scope, null, null, (Function2) new SubscribeManagementScreenKt.ScrollToFirstItemCoroutine(this.$listState, null), 3);
        return Unit.INSTANCE;
    }
}
