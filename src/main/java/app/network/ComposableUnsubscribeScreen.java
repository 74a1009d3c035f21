/*
 * Composable body that shows UnsubscribeSheet from an UnsubscribeDialogState and a confirm
 * callback, reading visibility, title, message and both dismiss callbacks from the state. The body
 * runs only when the Composer allows it; otherwise the call skips to the group end. While tracing
 * is active, trace events wrap the body.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableUnsubscribeScreen implements Function2 {
    private UnsubscribeDialogState state;
    private Function0 onConfirm;

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnsubscribeDialogState state = this.state;
        Function0 onConfirm = this.onConfirm;
        Composer p1x = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // (changed & 3) != 2 is the parameters-changed argument: changed = 2 gives false and lets
        // the Composer skip, while 0 or 1 gives true.
        if (p1x.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-237371722, changed, -1, "net.dravonix.ssmarket.feature.some.staff.presentation.unsubscribe.SomeStaffUnsubscribeScreen.<anonymous> (SomeStaffUnsubscribeScreen.kt:75)");
            }

            UnsubscribeCheckSheetKt.UnsubscribeSheet(state.visible, state.title, state.message, onConfirm, state.onDismiss, state.onDismissRequest, p1x, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            p1x.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ComposableUnsubscribeScreen(UnsubscribeDialogState state, Function0 onConfirm) {
        this.state = state;
        this.onConfirm = onConfirm;
    }
}
