/*
 * Holds two long values and two masks. On invoke it calls StoreStats.renderValues with them and
 * the Composer and returns Unit. The changed mask gets bit 0 set (2 becomes 3) before
 * updateChangedFlags; flags and both longs pass through unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongContentInvoker implements Function2 {
    private long first;
    private long second;
    private int changed;
    private int flags;

    public LongContentInvoker(long first, long second, int changed, int flags) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        StoreStats.renderValues(
                this.first,
                this.second,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.flags
        );
        return Unit.INSTANCE;
    }
}
