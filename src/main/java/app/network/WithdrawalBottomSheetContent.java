/*
 * Composable lambda body for the withdrawal screen that lays out a MultiBottomSheetLayout. When
 * Compose runs it, it either skips the group or builds two remembered child lambdas.
 * WithdrawalSheetContent gets the dismiss and close callbacks plus the scope and sheet state.
 * WithdrawalSheetBody gets the title, back callback, items, item-click callback and dismiss flag,
 * plus the same scope and state. Both children share that one sheet state and coroutine scope, so
 * they drive the same sheet.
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
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetLayoutKt;
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class WithdrawalBottomSheetContent implements Function2 {
    private Function0 onBack;
    private Function0 onClose;
    private Function0 onDismiss;
    private CoroutineScope scope;
    private MultiBottomSheetState state;
    private WithdrawalType type;
    private String title;
    private List items;
    private Function1 onItemClick;
    private boolean isDismissible;

    public WithdrawalBottomSheetContent(WithdrawalType type, MultiBottomSheetState state, Function0 onDismiss, CoroutineScope scope, Function0 onClose, String title, Function0 onBack, List items, Function1 onItemClick, boolean isDismissible) {
        this.type = type;
        this.state = state;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.onClose = onClose;
        this.title = title;
        this.onBack = onBack;
        this.items = items;
        this.onItemClick = onItemClick;
        this.isDismissible = isDismissible;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // When the low two bits of changed equal 2, the first argument is false and Compose may
        // skip this call. In that case skipToGroupEnd must run so that the composer's groups stay
        // balanced.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Trace start and trace end are both guarded by the same check, so the trace sections stay
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(893157694, changed, -1, "net.dravonix.ssmarket.feature.common.withdrawal.presentation.common.WithdrawalScreen.<anonymous> (WithdrawalScreen.kt:68)");
        }
        // The sixth argument is false only for TYPE_WITHDRAWAL_COMPLETE, so that sheet type gets a
        // different layout setting from every other type.
        MultiBottomSheetLayoutKt.MultiBottomSheetLayout_lVb_Clg(this.state, null, 0L, null, false, this.type != WithdrawalType.TYPE_WITHDRAWAL_COMPLETE, (Function3) ComposableLambdaKt.rememberComposableLambda(1326417939, true, new WithdrawalSheetContent(this.onDismiss, this.scope, this.state, this.onClose), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(963403991, true, new WithdrawalSheetBody(this.title, this.onBack, this.items, this.onItemClick, this.isDismissible, this.scope, this.state), composer, 54), composer, 14155776, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
