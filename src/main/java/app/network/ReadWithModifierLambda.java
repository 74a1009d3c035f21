/*
 * A Compose block that redraws PerfectionInputItem from a placeholder int, a modifier and two flag
 * ints, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadWithModifierLambda implements Function2 {
    private int readPlaceholder;
    private Modifier modifier;
    private int index;
    private int extraFlags;

    public ReadWithModifierLambda(int readPlaceholder, Modifier modifier, int index, int extraFlags) {
        this.readPlaceholder = readPlaceholder;
        this.modifier = modifier;
        this.index = index;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The field named index is ORed with 1 before updateChangedFlags, so 4 arrives as 5;
        // extraFlags passes as stored and changed is ignored.
        DomeUploadInputPerfectionContentKt.PerfectionInputItem(
                this.readPlaceholder,
                this.modifier,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.index | 1),
                this.extraFlags
        );
        return Unit.INSTANCE;
    }
}
