/*
 * Re-invokes UploadInputPanes.ActionButton with a captured modifier, click handler, change bits
 * and defaults mask. Unlike the content lambdas, it passes the real modifier and the caller's
 * mask, so ActionButton decides from defaults whether the modifier is used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifiedActionButton implements Function2 {
    private Modifier modifier;
    private Function0 onClick;
    private int changed;
    private int defaults;

    public ModifiedActionButton(Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) o;
        Integer num = (Integer) o2;
        // changed | 1 forces this call to recompose, and updateChangedFlags adjusts the bits
        // before ActionButton receives them.
        int forcedChanged = changed | 1;
        UploadInputPanes.ActionButton(modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(forcedChanged), defaults);
        return Unit.INSTANCE;
    }
}
