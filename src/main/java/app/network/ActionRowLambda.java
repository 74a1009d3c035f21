/*
 * Restart lambda for the action row: it holds the click callback and the caller's two flag ints so
 * that the composer can re-run SelectBankButtonCompose.ActionRow with the same inputs.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowLambda implements Function2 {

    private Function0 onClick;

    private int changed;

    private int flags;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Function0 onClick = this.onClick;
        int i = this.changed;
        int i2 = this.flags;
        Composer composer = (Composer) arg0;
        Integer integer = (Integer) arg1;
        // The change flags get bit 0 set; the int in flags passes through unchanged.
        int hashCode2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        SelectBankButtonCompose.ActionRow(onClick, composer, hashCode2, i2);
        return Unit.INSTANCE;
    }

    public ActionRowLambda(Function0 function0, int i, int i2) {
        this.onClick = function0;
        this.changed = i;
        this.flags = i2;
    }
}
