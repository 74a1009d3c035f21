/*
 * Stores a changed mask and repeats the ExpireTableTitle call, which has no other arguments, when
 * invoked with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableIntWrapper2 implements Function2 {
    private int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.changed;
        Composer composer = (Composer) obj;
        // The mask is ORed with 1 before updateChangedFlags, and the second argument is ignored.
        ExpireTableTitleKt.ExpireTableTitle(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public ComposableIntWrapper2(int i) {
        this.changed = i;
    }
}
