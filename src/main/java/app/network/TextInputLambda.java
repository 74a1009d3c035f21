/*
 * Function2 that redraws CreditDetailSwitch with captured text, an enabled flag, a value-change
 * callback, a changed mask and flags. The Integer it receives is ignored, and it returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputLambda implements Function2 {
    private String text;
    private boolean enabled;
    private Function1 onValueChange;
    private int changed;
    private int flags;
    public TextInputLambda(String text, boolean enabled, Function1 onValueChange, int changed, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.flags = flags;
    }
    public final Object invoke(Object object0, Object object1) {
        String s = this.text;
        boolean z = this.enabled;
        Function1 function10 = this.onValueChange;
        int i = this.changed;
        int i1 = this.flags;
        Composer composer0 = (Composer)object0;
        Integer integer = (Integer)object1;
        // The stored mask has its lowest bit set before updateChangedFlags; for example, 4 becomes
        // 5. Flags are passed after the Composer, unchanged.
        CreditDetailSwitchKt.CreditDetailSwitch(s, z, function10, composer0, RecomposeScopeImplKt.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }
}
