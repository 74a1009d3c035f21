/*
 * Builds the goods screen body from two parts handed to TopWithContent. One is a top bar wrapping
 * onBack, and the other is a content area wrapping the list state, refresh, paging and click
 * callbacks. Each part is a remembered composable lambda, so recomposition can reuse it while the
 * captured values are updated.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContentKt;

public final class GoodsScreenContent implements Function2 {
    private Function0 onBack;
    private GoodsUiState state;
    private Function0 onRefresh;
    private Function0 onLoadMore;
    private LazyListState listState;
    private Function2 onItemClick;
    private Function2 onHeaderClick;
    /**
     * Forwarded to the content lambda unchanged; nothing here launches on it.
     */
    private CoroutineScope scope;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Function0 onBack = this.onBack;
        GoodsUiState state = this.state;
        Function0 onRefresh = this.onRefresh;
        Function0 onLoadMore = this.onLoadMore;
        LazyListState listState = this.listState;
        Function2 onItemClick = this.onItemClick;
        Function2 onHeaderClick = this.onHeaderClick;
        CoroutineScope scope = this.scope;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(914382903, intValue, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods.SomeGlobalDeliveryGoodsScreen.<anonymous> (SomeGlobalDeliveryGoodsScreen.kt:81)");
            }
            // Each rememberComposableLambda call has its own key, which keeps the top bar and
            // content slots apart. A new GoodsTopBarContent and GoodsSwipeRefreshContent is built
            // on every execution, and the remembered wrapper takes its block from it, so fresh
            // callbacks and state reach the existing lambdas.
            TopWithContentKt.TopWithContent((Function2) ComposableLambdaKt.rememberComposableLambda(-1759451956, true, new GoodsTopBarContent(onBack), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(1781491051, true, new GoodsSwipeRefreshContent(state, onRefresh, onLoadMore, listState, onItemClick, onHeaderClick, scope), composer, 54), composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves both previous lambdas and the screen layout untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * state, listState and scope are forwarded to the content lambda and not read here; onBack
     * goes only to the top bar.
     */
    public GoodsScreenContent(Function0 onBack, GoodsUiState state, Function0 onRefresh, Function0 onLoadMore, LazyListState listState, Function2 onItemClick, Function2 onHeaderClick, CoroutineScope scope) {
        this.onBack = onBack;
        this.state = state;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onHeaderClick = onHeaderClick;
        this.scope = scope;
    }
}
