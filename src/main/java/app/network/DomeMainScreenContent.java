/*
 * Composable body of the dome payment main screen. It holds the callbacks, UI state, paddings and
 * coroutine scope. Compose calls invoke with a Composer and a changed-bit mask, and it draws a top
 * bar plus a remembered content lambda that receives every captured value.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContentKt;

public final class DomeMainScreenContent implements Function2 {
    private Function1 onParamSelected;
    private Function0 onRetry;
    private PayMainUiState state;
    private Function0 onClose;
    private float topPadding;
    private Function1 onItemClick;
    private float bottomPadding;
    private float spacing;
    private CoroutineScope scope;

    public DomeMainScreenContent(Function1 onParamSelected, Function0 onRetry, PayMainUiState state,
                           Function0 onClose, float topPadding, Function1 onItemClick,
                           float bottomPadding, float spacing, CoroutineScope scope) {
        this.onParamSelected = onParamSelected;
        this.onRetry = onRetry;
        this.state = state;
        this.onClose = onClose;
        this.topPadding = topPadding;
        this.onItemClick = onItemClick;
        this.bottomPadding = bottomPadding;
        this.spacing = spacing;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Function1 p0param = this.onParamSelected;
        Function0 p1retry = this.onRetry;
        PayMainUiState mstate = this.state;
        Function0 mclose = this.onClose;
        float mtop = this.topPadding;
        Function1 monItem = this.onItemClick;
        float mbottom = this.bottomPadding;
        float mSpacing = this.spacing;
        CoroutineScope mscope = this.scope;
        Composer p0c = (Composer) p0;
        int mask = ((Integer) p1).intValue();
        // When the low two bits equal 2, as with mask 2 or 6, false is passed and the composer may
        // skip if nothing changed. Masks 0, 1 or 3 pass true and force execution.
        if (!p0c.shouldExecute((mask & 3) != 2, mask & 1)) {
            p0c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Trace start and end sit under the same check, so a started section is closed further
        // down.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1261353114, mask, -1, "net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainScreen.<anonymous> (DomeSinsangPayMainScreen.kt:258)");
        }
        SinsangPayMainComposables composables = SinsangPayMainComposables.INSTANCE;
        // rememberComposableLambda keys the content by its fixed id. It wraps
        // ComposeScreenFunction, which gets the captured callbacks, state, paddings and scope in
        // constructor order.
        TopWithContentKt.TopWithContent(SinsangPayMainComposables.topBarContent(),
                (Function2) ComposableLambdaKt.rememberComposableLambda(
                -1626926182, true,
                new ComposeScreenFunction(p0param, p1retry, mstate, mclose, mtop, monItem, mbottom, mSpacing, mscope),
                p0c, 54), p0c, 54);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
