/*
 * Function2 that re-invokes an action row. invoke passes the stored modifier and callback, the
 * Composer from its first argument and the changed mask with bit 0 set to ItemComposeKt.actionRow,
 * then returns Unit; the second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierCallbackComposable implements Function2 {
    private Modifier modifier;
    private Function0 action;
    private int changed;

    public ModifierCallbackComposable(Modifier modifier, Function0 action, int changed) {
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;

    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Modifier forwardedModifier = this.modifier;
        Function0 forwardedAction = this.action;
        int forwardedChanged = this.changed;
        Composer receiver = (Composer) p0;
        // A stored changed of 0 reaches updateChangedFlags as 1; there is no separate flags value.
        ItemComposeKt.actionRow(forwardedModifier, forwardedAction, receiver, RecomposeScopeImplKt.updateChangedFlags((forwardedChanged | 1)));
        return Unit.INSTANCE;
    }
}
