/*
 * Reports the pager's current page to a callback as that image's url, reading the page at call
 * time so the value follows the latest scroll position.
 */
package app.network;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Kotlin lambda: function0
public final class PagerPageLambda implements Function0 {
    private PagerState pagerState;
    private Function1 onPageChanged;
    private ImageDetailState2 state;

    @Override
    public final Object invoke() {
        PagerState pagerState = this.pagerState;
        Function1 onPageChanged = this.onPageChanged;
        ImageDetailState2 state = this.state;
        int page = pagerState.getCurrentPage();
        // The page index goes straight into state.images, so with three images a current page of 3
        // throws IndexOutOfBoundsException.
        onPageChanged.invoke(state.images.get(page).url);
        return Unit.INSTANCE;
    }

    public PagerPageLambda(PagerState pagerState, Function1 onPageChanged, ImageDetailState2 state) {
        this.pagerState = pagerState;
        this.onPageChanged = onPageChanged;
        this.state = state;
    }
}
