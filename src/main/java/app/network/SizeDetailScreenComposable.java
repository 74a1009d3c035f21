/*
 * Restart lambda that calls DetailSizeScreenKt.SizeDetailScreen again with the modifier, the back
 * callback and the masks it captured, taking the composer from its first argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizeDetailScreenComposable implements Function2 {

    private Modifier modifier;

    private Function0 onBack;

    private int changed;

    private int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        Function0 function0 = this.onBack;
        int i = this.changed;
        int i2 = this.flags;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The changed mask gets bit 1 ORed in and goes through updateChangedFlags on each call.
        // Flags are passed as stored, and the Integer argument is ignored.
        DetailSizeScreenKt.SizeDetailScreen(modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public SizeDetailScreenComposable(Modifier modifier, Function0 function0, int i, int i2) {
        this.modifier = modifier;
        this.onBack = function0;
        this.changed = i;
        this.flags = i2;
    }
}
