/*
 * Scroll-to-top callback that runs three steps in order. It calls suppressNextLog(false) on the
 * captured LogItemState, launches a scroll job for the captured LazyListState on the captured
 * coroutine scope, and only then sends PeriodRankAction.ScrollToTop to the handler.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.list.LogItemState;

public final /* synthetic */ class ScrollToTopCallback implements Function0 {
    public ScrollToTopCallback(LogItemState logItemState, CoroutineScope launchScope, Function1 function1, LazyListState lazyListState) {
        this.logItemState = logItemState;
        this.scope = launchScope;
        this.onAction = function1;
        this.listState = lazyListState;
    }

    private final /* synthetic */ LogItemState logItemState;
    private final /* synthetic */ CoroutineScope scope;
    private final /* synthetic */ Function1 onAction;
    private final /* synthetic */ LazyListState listState;

    @Override
    public final Object invoke() {
        logItemState.suppressNextLog(false);
        // The scroll job receives only the list state; the handler below is told about the action
        // after the job has been handed to the launcher.
        ScopeLauncher.launch(scope, null, null, (Function2) new RankListScreen.ScrollToTopJob(listState, null), 3);
        onAction.invoke(PeriodRankAction.ScrollToTop.INSTANCE);
        return Unit.INSTANCE;
    }
}
