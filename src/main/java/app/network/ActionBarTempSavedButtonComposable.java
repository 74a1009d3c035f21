/*
 * Holds the arguments of one ActionBarTempSavedButton call so that Compose can run the call again
 * as a Function2 of a Composer and an int. Each invoke forwards the stored click callback, int and
 * modifier, then the Composer and both stored masks.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls ActionBarTempSavedButton again with the arguments it captured.
 */
public final class ActionBarTempSavedButtonComposable implements Function2 {
    private Function0 onClick;
    private Modifier modifier;
    private int mask0;
    private int flags;
    private int mask1;

    public ActionBarTempSavedButtonComposable(Function0 function0, int i, Modifier modifier, int i2, int i3) {
        this.onClick = function0;
        this.mask0 = i;
        this.modifier = modifier;
        this.mask1 = i2;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.onClick;
        int i = this.mask0;
        Modifier modifier = this.modifier;
        int i2 = this.mask1;
        int i3 = this.flags;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Setting the low bit of the stored changed mask before updateChangedFlags marks the
        // replayed call as forced. The last stored int is passed as it was captured.
        ActionBarTempSavedButtonKt.ActionBarTempSavedButton(function0, i, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }
}
