/*
 * Captures every argument of one buttonSection call so Compose can run it again when its scope
 * recomposes. invoke supplies the Composer from its first argument, ignores the second, and
 * returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda3 implements Function2 {
    private UnsubscribeUiState state;
    private boolean enabled;
    private Function0 action1;
    private Function0 action2;
    private Function0 action3;
    private Function0 action4;
    private int changed;
    private int changedAux;

    public ButtonLambda3(UnsubscribeUiState state, boolean enabled, Function0 action1, Function0 action2, Function0 action3, Function0 action4, int changed, int changedAux) {
        this.state = state;
        this.enabled = enabled;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing 1 into the stored changed mask sets its lowest bit before updateChangedFlags
        // adjusts it, so the replayed call is treated as forced; changedAux is passed through
        // unchanged.
        SomeMbsUnsubscribeScreenKt.buttonSection(this.state, this.enabled, this.action1, this.action2, this.action3, this.action4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedAux);
        return Unit.INSTANCE;
    }
}
