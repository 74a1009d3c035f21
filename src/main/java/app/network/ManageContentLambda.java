/*
 * Composable body that shows sheet content for the state's index and item, passing in a dismiss
 * action built from the visibility and dismiss callbacks. That action is kept in the composition
 * and rebuilt only when a callback changes, so recompositions otherwise reuse the same
 * ManageDismissAction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageContentLambda implements Function2 {
    private CashManageState state;

    private Function1 onVisibilityChange;

    private Function0 onDismissed;

    public ManageContentLambda(CashManageState cashManageState, Function1 function1, Function0 function0) {
        this.state = cashManageState;
        this.onVisibilityChange = function1;
        this.onDismissed = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CashManageState cashManageState = this.state;
        Function1 function1 = this.onVisibilityChange;
        Function0 function0 = this.onDismissed;
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        // Skips when the low two flag bits equal 2; for example, flags 2 skip while 0 or 3 run the
        // body, and skipToGroupEnd keeps the slot table aligned on a skip.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1473534679, changedFlags, -1, "net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage.MainContent.<anonymous>.<anonymous> (SomeSinsangCashManageScreen.kt:72)");
            }
            int index = cashManageState.index;
            TrackedItem item = cashManageState.item;
            // The non-short-circuit | makes both changed calls run every time, since each call
            // advances the composer's slot position.
            boolean changed = composer.changed(function1) | composer.changed(function0);
            Object remembered = composer.rememberedValue();
            // An empty slot means this is the first composition, so the action is created even
            // when neither callback changed.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ManageDismissAction(function1, function0);
                composer.updateRememberedValue(remembered);
            }
            SheetContentKt.SheetContent(index, item, (Function0) remembered, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
