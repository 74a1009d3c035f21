/*
 * Holds two length bounds, an enabled flag, a modifier and two ints, and redraws PerfectionInput
 * from them each time it is invoked with a composer, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadContentLambda implements Function2 {
    private int readMinLength;
    private int readMaxLength;
    private boolean isEnabled;
    private Modifier modifier;
    private int index;
    private int countFlag;

    public ReadContentLambda(int readMinLength, int readMaxLength, boolean isEnabled, Modifier modifier, int index, int countFlag) {
        this.readMinLength = readMinLength;
        this.readMaxLength = readMaxLength;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.index = index;
        this.countFlag = countFlag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Here the field named index is the one given bit 0 before updateChangedFlags, so a stored
        // 8 arrives as 9; countFlag passes as stored and the changed argument is not read.
        DomeUploadInputPerfectionContentKt.PerfectionInput(
                this.readMinLength,
                this.readMaxLength,
                this.isEnabled,
                this.modifier,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.index | 1),
                this.countFlag
        );
        return Unit.INSTANCE;
    }
}
