/*
 * Stores two no-argument callbacks, a modifier and two flag words. On invoke it forwards them with
 * the runtime's composer to ColorSelectionContent2.ColorSelectionActions, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorSelectionModifierLambda implements Function2 {
    private Function0 firstCallback;
    private Function0 secondCallback;
    private Modifier modifier;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object o, Object o1) {
        Function0 firstCallback = this.firstCallback;
        Function0 secondCallback = this.secondCallback;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) o;
        Integer ignored = (Integer) o1;
        // Bit 0 is ORed into changed ahead of updateChangedFlags, turning a captured 0 into 1;
        // flags is forwarded untouched and the runtime's Integer is not read.
        ColorSelectionContent2.ColorSelectionActions(firstCallback, secondCallback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public ColorSelectionModifierLambda(Function0 firstCallback, Function0 secondCallback, Modifier modifier, int changed, int flags) {
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }
}
