/*
 * Captures a Modifier, two booleans and a click callback and replays BottomButtons with them each
 * time invoke receives a Composer, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierFlagContent implements Function2 {

    private Modifier modifier;
    private boolean primary;
    private boolean secondary;
    private Function0 onClick;
    /**
     * Stored as passed; the low bit is added in invoke, not here.
     */
    private int changed;
    private int id;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Modifier modifier = this.modifier;
        boolean primary = this.primary;
        boolean secondary = this.secondary;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int id = this.id;
        // primary and secondary stay the second and third arguments; a changed of 14 reaches
        // updateChangedFlags as 15, and id is passed last unchanged.
        BottomButtonComposables.BottomButtons(modifier, primary, secondary, onClick, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), id);
        return Unit.INSTANCE;
    }

    public ModifierFlagContent(Modifier modifier, boolean primary, boolean secondary, Function0 onClick, int changed, int id) {
        this.modifier = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.onClick = onClick;
        this.changed = changed;
        this.id = id;
    }
}
