/*
 * Restart lambda that re-invokes StoreInfoButton with the captured click callback, stored flags
 * and index; the second argument it receives is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DomePreviewSectionWrapper implements Function2 {
    private Function0 onClick;
    private int flags;
    private int index;

    public DomePreviewSectionWrapper(Function0 onClick, int flags, int index) {
        this.onClick = onClick;
        this.flags = flags;
        this.index = index;
    }

    public final Object invoke(Object p1, Object p2) {
        Function0 function0 = this.onClick;
        int i = this.flags;
        int i2 = this.index;
        // flags | 1 sets the lowest bit before updateChangedFlags, e.g. 4 becomes 5, while index
        // is passed on unchanged.
        DomePreviewHomeStoreInfoButtonKt.StoreInfoButton(function0, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
