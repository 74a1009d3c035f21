/*
 * A Compose content block that redraws PerfectionActions from four values captured at
 * construction, reading nothing from its changed argument and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionContentLambda implements Function2 {
    private int index;
    private Modifier modifier;
    private int modifierFlag;
    private int countFlag;

    public ActionContentLambda(int index, Modifier modifier, int modifierFlag, int countFlag) {
        this.index = index;
        this.modifier = modifier;
        this.modifierFlag = modifierFlag;
        this.countFlag = countFlag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the composer comes from the caller; bit 0 is ORed into the stored modifierFlag
        // first, so a stored 6 reaches updateChangedFlags as 7, while countFlag passes unchanged.
        DomeUploadInputPerfectionContentKt.PerfectionActions(
                this.index,
                this.modifier,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.modifierFlag | 1),
                this.countFlag
        );
        return Unit.INSTANCE;
    }
}
