/*
 * Builds the global delivery detail screen as a TopWithContent layout whose top slot and body slot
 * are each a remembered composable lambda made from the captured state and callbacks. The same
 * PagerState and UI state go to both slots, so header and body read one pager position. Back and
 * tracking callbacks go only to the top; showTopBar and the other callbacks go only to the body.
 */
package app.network;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContentKt;

public final class GlobalDeliveryContent implements Function2 {
    private GlobalDeliveryDetailUiState uiState;
    private PagerState pagerState;
    private Function0 onBackClick;
    private Function0 onTrackingClick;
    private boolean showTopBar;
    private Function0 onRefreshClick;
    private Function0 onExpand;
    private Function0 onCollapse;
    private Function0 onItemClick;
    private Function1 onSelect;
    private Function0 onAddressClick;
    private Function0 onRetryClick;
    private Function1 onCurrencyChange;

    @Override
    public final Object invoke(Object composer, Object changed) {
        int $changed = ((Integer) changed).intValue();
        // (2 & 3) == 2 means the parameters are unchanged, so with bit 0 clear the group may be
        // skipped and skipToGroupEnd keeps its earlier output.
        if (((Composer) composer).shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is in progress, and each traceEventStart here is
                // matched by the traceEventEnd below.
                ComposerKt.traceEventStart(338938874, $changed, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.SomeGlobalDeliveryDetailScreen.<anonymous> (SomeGlobalDeliveryDetailScreen.kt:87)");
            }
            // Each slot is wrapped by rememberComposableLambda under its own fixed key, so Compose
            // keeps one wrapper per slot across recompositions and updates the block it calls; the
            // top lambda gets four values and the body lambda eleven, in the order their
            // constructors declare.
            TopWithContentKt.TopWithContent(ComposableLambdaKt.rememberComposableLambda(-773995633, true, new GlobalDeliveryTopContent(this.uiState, this.pagerState, this.onBackClick, this.onTrackingClick), (Composer) composer, 54), ComposableLambdaKt.rememberComposableLambda(-623854290, true, new GlobalDeliveryBodyContent(this.pagerState, this.showTopBar, this.uiState, this.onRefreshClick, this.onExpand, this.onCollapse, this.onItemClick, this.onSelect, this.onAddressClick, this.onRetryClick, this.onCurrencyChange), (Composer) composer, 54), (Composer) composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public GlobalDeliveryContent(GlobalDeliveryDetailUiState uiState, PagerState pagerState, Function0 onBackClick, Function0 onTrackingClick, boolean showTopBar, Function0 onRefreshClick, Function0 onExpand, Function0 onCollapse, Function0 onItemClick, Function1 onSelect, Function0 onAddressClick, Function0 onRetryClick, Function1 onCurrencyChange) {
        this.uiState = uiState;
        this.pagerState = pagerState;
        this.onBackClick = onBackClick;
        this.onTrackingClick = onTrackingClick;
        this.showTopBar = showTopBar;
        this.onRefreshClick = onRefreshClick;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.onAddressClick = onAddressClick;
        this.onRetryClick = onRetryClick;
        this.onCurrencyChange = onCurrencyChange;
    }
}
