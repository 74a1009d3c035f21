/*
 * Re-runs AlarmSetTopBar with its stored click callback and mask on the Composer passed to invoke,
 * and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlarmSetTopBarRecomposeWrapper implements Function2 {
    private Function0 onClick;
    private int flags;

    public AlarmSetTopBarRecomposeWrapper(Function0 onClick, int flags) {
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Function0 onClick = this.onClick;
        int flags = this.flags;
        Composer composer = (Composer) composerObj;
        // flags | 1 forces the lowest bit on, so 0 becomes 1. The second argument is ignored.
        AlarmSetComposeKt.AlarmSetTopBar(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
