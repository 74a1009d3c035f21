/*
 * Captures the long value, change callback and changed bits of one PublicOption call so that call
 * can be repeated under a later Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts the public option composable with updated changed flags.
public final class LongValueComposable implements Function2 {
    private long value;
    private Function1 onValueChange;
    /**
     * invoke forwards these bits with bit 0 added through flags | 1, then passes them through
     * updateChangedFlags. The Integer passed to invoke does not affect them.
     */
    private int changedFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        long value = this.value;
        Function1 onValueChange = this.onValueChange;
        int flags = this.changedFlags;
        Composer c = (Composer) composer;
        Integer f = (Integer) changed;
        PublicOptionPaneKt.PublicOption(
                value, onValueChange, c, (RecomposeScopeImplKt.updateChangedFlags(flags | 1)));
        return Unit.INSTANCE;
    }

    public LongValueComposable(long value, Function1 onValueChange, int changedFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }
}
