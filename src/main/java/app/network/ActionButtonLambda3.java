/*
 * Restarts the ActionButton composable: the instance keeps the arguments of one call, and when
 * Compose invokes it with a Composer it calls ActionButton again with the same values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda3
implements Function2 {
    private boolean enabled;
    private Modifier modifier;
    private Function0 onClick;
    private int changed;
    private int defaults;

    public ActionButtonLambda3(boolean bl, Modifier modifier, Function0 function0, int n, int n2) {
        this.enabled = bl;
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        boolean bl = this.enabled;
        Modifier modifier = this.modifier;
        Function0 function0 = this.onClick;
        int n = this.changed;
        int n2 = this.defaults;
        Composer composer = (Composer)object;
        Integer n3 = (Integer)object2;
        // The saved changed flags get their lowest bit set, which Compose reads as a forced call,
        // so ActionButton runs its body instead of skipping; the defaults mask passes through
        // unchanged.
        BottomContainerKt.ActionButton(bl, modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1), n2);
        return Unit.INSTANCE;
    }
}
