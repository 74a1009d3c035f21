/*
 * Captures a flag, a three-argument content function and a changed bitmask, and whenever it is
 * invoked with a Composer it calls DetailContainer.conditionalContent with them and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BooleanContentLambda implements Function2 {
    private boolean checked;
    private Function3 content;
    private int changed;

    public BooleanContentLambda(boolean checked, Function3 content, int changed) {
        this.checked = checked;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        boolean checked = this.checked;
        Function3 content = this.content;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        Integer number = (Integer) flagsArg;
        // Bit 1 is forced on before updateChangedFlags, so a stored changed of 4 reaches that call
        // as 5.
        DetailContainer.conditionalContent(checked, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
