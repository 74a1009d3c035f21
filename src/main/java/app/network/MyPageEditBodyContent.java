/*
 * Composable lambda body that captures a label, a flag and an action at construction, and renders
 * them with ToggleComposable.ToggleItem when Compose does not skip it. The trace calls bracket the
 * render only while tracing is active.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyPageEditBodyContent implements Function2 {
    private String label;
    private Boolean flag;
    private Function0 action;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The fields are copied to locals before use, so the render below passes exactly the
        // values captured at construction.
        String label = this.label;
        Boolean flag = this.flag;
        Function0 action = this.action;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // As in the other composable bodies, a low-bit value of 2 means the inputs are unchanged,
        // and the group is skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2058270752, intValue, -1, "net.dravonix.ssmarket.feature.common.editinfo.presentation.local.component.MyPageEditBodyCompose.<anonymous>.<anonymous>.<anonymous> (MyPageEditBodyCompose.kt:314)");
            }
            // The two trailing zeros are passed as the change and default flags, so ToggleItem
            // works out stability itself.
            ToggleComposable.ToggleItem(label, flag, action, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public MyPageEditBodyContent(String label, Boolean flag, Function0 action) {
        this.label = label;
        this.flag = flag;
        this.action = action;
    }
}
