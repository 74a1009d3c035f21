/*
 * Restart lambda that redraws TraderButton with the given composer, ignoring its second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DomePreviewTopContent implements Function2 {
    private int flags;

    public final Object invoke(Object p1, Object p2) {
        int i = this.flags;
        // The lowest flag bit is set before updateChangedFlags, e.g. 0 becomes 1.
        DomePreviewHomeTraderButtonKt.TraderButton((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public DomePreviewTopContent(int flags) {
        this.flags = flags;
    }
}
