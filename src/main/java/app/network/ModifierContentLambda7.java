/*
 * Stores a title, a Modifier and the flag values, so that TrendByStoreTitleKt.TrendByStoreTitle
 * can be called again later with a supplied Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda7 implements Function2 {

    private Modifier modifier;
    private String title;
    private int changed;
    private int flags;

    public ModifierContentLambda7(String title, Modifier modifier, int changed, int flags) {
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The lowest bit of changed is set before updateChangedFlags (2 becomes 3). p1 is ignored,
        // and the result is always Unit.INSTANCE.
        TrendByStoreTitleKt.TrendByStoreTitle(this.title, this.modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
