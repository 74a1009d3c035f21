/*
 * A Function2 over a Composer and a boxed Integer. It reruns SChoiceCoachMarkAlertDialogScreen
 * with the painter, the two actions and the flags captured at construction, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CoachMarkAlertDialogUpdater implements Function2 {
    private Painter painter;

    private Function0 firstAction;

    private Function0 secondAction;

    private int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The boxed Integer is cast but not passed on. The flags that reach the screen come only
        // from the captured changedFlags.
        Integer changed = (Integer) obj2;
        // Bit 0 is forced on before updateChangedFlags, so a stored value of 6 goes in as 7.
        SChoiceCoachMarkAlertDialogScreenKt.SChoiceCoachMarkAlertDialogScreen(this.painter, this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public CoachMarkAlertDialogUpdater(Painter painter2, Function0 function0, Function0 function02, int flags) {
        painter = painter2;
        firstAction = function0;
        secondAction = function02;
        changedFlags = flags;
    }
}
