/*
 * Captures the arguments of one FreeSearchCountButton call so that the composable can be run again
 * later as a two-argument function. Each invoke replays the stored values with the composer it is
 * given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FreeSearchCountButtonUpdate implements Function2 {
    private String text;
    private String secondaryText;
    private Modifier modifier;
    private Function0<Unit> onClick;
    private int changed;
    private int defaults;

    /**
     * The second argument is never read, because the stored changed mask is used in its place.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changedArg) {
        String text = this.text;
        String secondaryText = this.secondaryText;
        Modifier modifier = this.modifier;
        Function0<Unit> onClick = this.onClick;
        int changed = this.changed;
        int defaults = this.defaults;
        // ORing in 1 sets bit 0 of the changed mask before updateChangedFlags, which marks this
        // replay as forced so the call runs even when the arguments match the last ones.
        FreeSearchCountButtonKt.FreeSearchCountButton(text, secondaryText, modifier, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public FreeSearchCountButtonUpdate(String text, String secondaryText, Modifier modifier, Function0<Unit> onClick, int changed, int defaults) {
        this.text = text;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
