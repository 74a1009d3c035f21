/*
 * No-argument action that starts a PagerScrollPreviousJob for the stored PagerState in the stored
 * CoroutineScope through CoroutineLauncher.launch, then returns Unit.
 */
package app.network;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLaunchAction implements Function0 {

    private CoroutineScope scope;
    
    private PagerState pagerState;

    @Override
    public final Object invoke() {
        CoroutineScope scope2 = this.scope;
        PagerState pagerState2 = this.pagerState;

        // A fresh job object is built on every invoke, so each call issues its own launch.
        CoroutineLauncher.launch(scope2, null, null, (Function2) new PagerScrollPreviousJob(pagerState2, null), 3);
        return Unit.INSTANCE;
    }

    public ScopeLaunchAction(CoroutineScope coroutineScope, PagerState pagerState2) {
        this.scope = coroutineScope;
        this.pagerState = pagerState2;
    }
}
