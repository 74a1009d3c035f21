/*
 * For each page number it receives, this callback launches a coroutine in the captured scope. The
 * coroutine runs ScrollToPageLambda on the pager state for that page. The callback returns before
 * the scroll completes.
 */
package app.network;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PageChangeListener implements Function1 {
    private CoroutineScope scope;
    private PagerState pagerState;

    @Override
    public final Object invoke(Object o) {
        CoroutineScope scope = this.scope;
        PagerState pagerState = this.pagerState;
        // The argument must be a non-null Integer. Any other type fails the cast, and null fails
        // on unboxing.
        int page = ((Integer) o).intValue();

        CoroutineLauncher.launch$default(scope, null, null, (Function2) new BuildingContainerKt.ScrollToPageLambda(pagerState, page, null), 3);

        return Unit.INSTANCE;
    }

    public PageChangeListener(CoroutineScope scope, PagerState pagerState) {
        this.scope = scope;
        this.pagerState = pagerState;
    }
}
