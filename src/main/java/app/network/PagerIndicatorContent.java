/*
 * Draws the top bar of the global delivery detail pager as a composable two-argument function. It
 * is built from a UI state, the pager's state, and previous and next callbacks captured at
 * construction. On invoke it reads the title and page count from the UI state and the current page
 * from the PagerState, then calls TopBarComponent, or skips the group when Compose allows it.
 */
package app.network;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PagerIndicatorContent implements Function2 {

    private final GlobalDeliveryDetailUiState uiState;
    private final PagerState pagerState;
    private final Function0<Unit> onPreviousClick;
    private final Function0<Unit> onNextClick;

    public PagerIndicatorContent(GlobalDeliveryDetailUiState uiState,
                                 PagerState pagerState,
                                 Function0<Unit> onPreviousClick,
                                 Function0<Unit> onNextClick) {
        this.uiState = uiState;
        this.pagerState = pagerState;
        this.onPreviousClick = onPreviousClick;
        this.onNextClick = onNextClick;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int i = (Integer) o2;
        GlobalDeliveryDetailUiState uiState = this.uiState;
        PagerState pagerState = this.pagerState;
        Function0 onPreviousClick = this.onPreviousClick;
        Function0 onNextClick = this.onNextClick;
        // With i = 2 the first argument is false and the second is 0, which leaves the composer
        // free to take the skipToGroupEnd branch. With i = 1 both arguments favour running.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Trace start and end are each guarded by the same check, so they stay paired around
            // the TopBarComponent call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-773995633, i, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.SomeGlobalDeliveryDetailScreen.<anonymous>.<anonymous> (SomeGlobalDeliveryDetailScreen.kt:89)");
            }
            // Page numbers shown in the top bar are 1-based.
            TopBarComponentKt.TopBarComponent(uiState.title, pagerState.getCurrentPage() + 1, uiState.pages.size(), onPreviousClick, onNextClick, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
