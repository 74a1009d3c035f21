/*
 * Repeats a BottomButtons2.BottomButtons call using the string, modifier, enabled flag and two
 * callbacks saved at construction, and the Composer passed to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputFieldWrapper implements Function2 {
    private String value;
    private Modifier modifier;
    private boolean enabled;
    private Function0 onValueChange;
    private Function0 onDone;
    private int changed;
    private int flags;

    public InputFieldWrapper(String value, Modifier modifier, boolean enabled, Function0 onValueChange, Function0 onDone, int changed, int flags) {
        this.value = value;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.changed = changed;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object changedArg) {
        // Arguments go in their stored order. onValueChange and onDone are both no-argument
        // callbacks, so swapping them would compile yet change which action runs. The changed mask
        // is forwarded with its lowest bit set.
        BottomButtons2.BottomButtons(this.value, this.modifier, this.enabled, this.onValueChange, this.onDone, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
