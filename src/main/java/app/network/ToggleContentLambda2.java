/*
 * Captures an index, a start boolean, a modifier and two ints, and redraws PerfectionToggle with
 * them when invoked with a composer, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda2 implements Function2 {
    private int index;
    private boolean start;
    private Modifier modifier;
    private int modifierFlag;
    private int countFlag;

    public ToggleContentLambda2(int index, boolean start, Modifier modifier, int modifierFlag, int countFlag) {
        this.index = index;
        this.start = start;
        this.modifier = modifier;
        this.modifierFlag = modifierFlag;
        this.countFlag = countFlag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the composer comes from the caller; modifierFlag gets bit 0 set, so a stored 2
        // reaches updateChangedFlags as 3, and countFlag passes as stored.
        DomeUploadInputPerfectionContentKt.PerfectionToggle(
                this.index,
                this.start,
                this.modifier,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.modifierFlag | 1),
                this.countFlag
        );
        return Unit.INSTANCE;
    }
}
