/*
 * A Compose block that redraws PerfectionFlag from a category id, a modifier and two ints captured
 * at construction, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierPairLambda implements Function2 {
    private int categoryId;
    private Modifier modifier;
    private int modifierFlag;
    private int countFlag;

    public ModifierPairLambda(int categoryId, Modifier modifier, int modifierFlag, int countFlag) {
        this.categoryId = categoryId;
        this.modifier = modifier;
        this.modifierFlag = modifierFlag;
        this.countFlag = countFlag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the composer comes from the caller; modifierFlag gets bit 0 set, so a stored 0
        // reaches updateChangedFlags as 1, and countFlag passes unchanged.
        DomeUploadInputPerfectionContentKt.PerfectionFlag(
                this.categoryId,
                this.modifier,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.modifierFlag | 1),
                this.countFlag
        );
        return Unit.INSTANCE;
    }
}
