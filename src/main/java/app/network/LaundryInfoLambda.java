/*
 * Keeps an ItemList and one flag word, so LaundryInfoKt.LaundryInfo can be called again with a new
 * Composer, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaundryInfoLambda implements Function2 {
    private int changed;
    private ItemList detail;

    public LaundryInfoLambda(ItemList detail, int changed) {
        this.detail = detail;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ItemList detail = this.detail;
        Composer composer = (Composer) composerArg;
        changedArg = (Integer) changedArg;
        int changed = this.changed;
        // On each call the stored word gets its lowest bit set and is normalized into the
        // argument; the field itself is not changed.
        LaundryInfoKt.LaundryInfo(detail, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
