/*
 * Replays an OptionListBottomSheetKt.OptionText call with the captured text, enabled state and
 * modifier. The Composer comes from invoke's first argument; the second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnTransactTextLambda implements Function2 {
    private String text;
    private boolean enabled;
    private Modifier modifier;
    private int changed;
    private int flags;

    public OnTransactTextLambda(String str, boolean z, Modifier modifier, int i, int i2) {
        text = str;
        enabled = z;
        this.modifier = modifier;
        changed = i;
        flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        String str = text;
        boolean z = enabled;
        Modifier modifier = this.modifier;
        int i = changed;
        int i2 = flags;
        // Only changed is altered, by setting bit 0 before updateChangedFlags. For example, a
        // captured 6 becomes 7 before normalization.
        OptionListBottomSheetKt.OptionText(str, z, modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
