/*
 * Composable content that lays out the expiration detail screen as a top slot above a content
 * slot, using TopWithContent. It captures the screen state, the title click handler, the pager
 * state, the page click and page change callbacks, and the page and footer content lambdas. On
 * each invoke it wraps these into two remembered composable lambdas and hands both to
 * TopWithContent. ExpirationTitleContent fills the top slot and DetailPagerContent2 fills the
 * content slot.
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
import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContentKt;

public final class ExpirationScreenContent implements Function2 {
    private ExpirationDetailUiState state;
    private Function0 onTitleClick;
    private PagerState pagerState;
    private Function1 onPageClick;
    private Function1 onPageChange;
    private Function3 pageContent;
    private Function2 footerContent;

    public ExpirationScreenContent(ExpirationDetailUiState state, Function0 onTitleClick, PagerState pagerState, Function1 onPageClick, Function1 onPageChange, Function3 pageContent, Function2 footerContent) {
        this.state = state;
        this.onTitleClick = onTitleClick;
        this.pagerState = pagerState;
        this.onPageClick = onPageClick;
        this.onPageChange = onPageChange;
        this.pageContent = pageContent;
        this.footerContent = footerContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ExpirationDetailUiState state = this.state;
        Function0 onTitleClick = this.onTitleClick;
        PagerState pagerState = this.pagerState;
        Function1 onPageClick = this.onPageClick;
        Function1 onPageChange = this.onPageChange;
        Function3 pageContent = this.pageContent;
        Function2 footerContent = this.footerContent;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // The usual skip rule applies here: the block runs unless the low two bits report
        // unchanged inputs, or bit 1 forces it to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-810779468, changed, -1, "net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail.SomeStockExpirationDetailScreen.<anonymous> (SomeStockExpirationDetailScreen.kt:77)");
            }
            // rememberComposableLambda keeps the same lambda object for a given key across
            // recompositions and only swaps the block it wraps, so TopWithContent gets stable slot
            // arguments. The title slot's key 1159254591 is the same value ExpirationTitleContent
            // passes to traceEventStart.
            TopWithContentKt.TopWithContent((Function2) ComposableLambdaKt.rememberComposableLambda(1159254591, true, new ExpirationTitleContent(state, onTitleClick), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-2040886272, true, new DetailPagerContent2(pagerState, state, onPageClick, onPageChange, pageContent, footerContent), composer, 54), composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps both slots as they were last composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
