/*
 * Replays a MenuCompose.MenuDivider call with a Composer passed as the first argument of invoke.
 * The stored changed mask has its lowest bit set before updateChangedFlags receives it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda9 implements Function2 {
    private int changed;

    public ContentLambda9(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        MenuCompose.MenuDivider((Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
