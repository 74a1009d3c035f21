/*
 * Captures a modifier, a click callback, a changed mask and flags, and replays them into
 * PhotoSectionCompose2.PhotoSectionModifier. invoke uses its first argument as the Composer and
 * ignores the second.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierSectionCompose implements Function2 {
    private Modifier modifier;
    private Function0 onClick;
    private int changed;
    private int flags;

    public ModifierSectionCompose(Modifier modifier, Function0 function0, int i, int i2) {
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        Function0 function0 = this.onClick;
        int i = this.changed;
        int i2 = this.flags;
        // The changed mask gets its low bit set before updateChangedFlags; flags is forwarded
        // unchanged.
        PhotoSectionCompose2.PhotoSectionModifier(modifier, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
