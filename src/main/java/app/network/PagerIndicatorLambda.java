/*
 * Composable lambda that draws the top bar for the order detail pager, reading the captured state
 * and the pager's current page each time Compose calls it.
 */
package app.network;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PagerIndicatorLambda
implements Function2 {
    private OrderDetailUiState state;
    private PagerState pagerState;
    private Function0 onPrevious;
    private Function0 onNext;

    public PagerIndicatorLambda(OrderDetailUiState orderDetailUiState, PagerState pagerState, Function0 function0, Function0 function02) {
        this.state = orderDetailUiState;
        this.pagerState = pagerState;
        this.onPrevious = function0;
        this.onNext = function02;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        OrderDetailUiState orderDetailUiState = this.state;
        PagerState pagerState = this.pagerState;
        Function0 function0 = this.onPrevious;
        Function0 function02 = this.onNext;
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        // Unless the low two bits of the flags equal 2, the body runs; when they do equal 2,
        // Composer.shouldExecute decides, and a skip keeps the earlier output through
        // skipToGroupEnd.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart((int)-44234264, (int)n, (int)-1, (String)"net.dravonix.ssmarket.feature.some.orderdetail.presentation.global.SomeGlobalOrderDetailScreen.<anonymous> (SomeGlobalOrderDetailScreen.kt:57)");
            }
            // The page shown is 1-based: with currentPage 0 and three orders the bar receives 1
            // and 3; the two callbacks go through as the bar's fourth and fifth arguments.
            TopBarKt3.TopBar(orderDetailUiState.header, 1 + pagerState.getCurrentPage(), orderDetailUiState.orders.size(), function0, function02, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
