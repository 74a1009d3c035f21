/*
 * Composable body of the bottom sheet that stacks a top bar above a content column through
 * TopWithContent. It skips when Compose allows; otherwise it builds two remembered lambdas.
 * WithdrawalTopBarContent gets the title and back callback. WithdrawalColumnContent2 gets the
 * items, item-click callback, dismiss flag, scope and sheet state. The scope and state come from
 * WithdrawalBottomSheetContent, so the column acts on the same sheet that lays it out.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContentKt;

public final class WithdrawalSheetBody implements Function2 {
    private boolean isDismissible;
    private List items;
    private Function0 onBack;
    private Function1 onItemClick;
    private CoroutineScope scope;
    private MultiBottomSheetState state;
    private String title;

    public WithdrawalSheetBody(String title, Function0 onBack, List items, Function1 onItemClick, boolean isDismissible, CoroutineScope scope, MultiBottomSheetState state) {
        this.title = title;
        this.onBack = onBack;
        this.items = items;
        this.onItemClick = onItemClick;
        this.isDismissible = isDismissible;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // If the low two bits of changed are 2, Compose may keep its last result, and
        // skipToGroupEnd then keeps the group structure intact.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(963403991, changed, -1, "net.dravonix.ssmarket.feature.common.withdrawal.presentation.common.WithdrawalScreen.<anonymous>.<anonymous> (WithdrawalScreen.kt:92)");
        }
        // Each child lambda is remembered under its own fixed key, so Compose can keep it across
        // recompositions and update its captured values instead of rebuilding it.
        TopWithContentKt.TopWithContent((Function2) ComposableLambdaKt.rememberComposableLambda(1215733026, true, new WithdrawalTopBarContent(this.title, this.onBack), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(984470307, true, new WithdrawalColumnContent2(this.items, this.onItemClick, this.isDismissible, this.scope, this.state), composer, 54), composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
