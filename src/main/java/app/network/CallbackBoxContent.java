/*
 * Holds the arguments of OneOnOneContactKt.OneOnOneContact. When invoked with a Composer, it calls
 * that composable again with them and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackBoxContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // The stored changed mask gets bit 0 set before updateChangedFlags, so a stored 4 is
        // passed in as 5.
        OneOnOneContactKt.OneOnOneContact(this.onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public CallbackBoxContent(Function0 onClick, int changed, int defaults) {
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    private Function0 onClick;
    private int changed;
    private int defaults;
}
