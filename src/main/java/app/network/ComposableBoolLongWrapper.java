/*
 * Stores the arguments for one ExpireInfo call and repeats that call each time it is invoked with
 * a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBoolLongWrapper implements Function2 {
    private boolean flag;
    private long amount;
    private int changedFlags;
    private int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.flag;
        long j = this.amount;
        int i = this.changedFlags;
        int i2 = this.defaultFlags;
        Composer composer = (Composer) obj;
        // ORs 1 into the stored changed mask before updateChangedFlags. The second argument, obj2,
        // is not read.
        ExpireInfoKt.ExpireInfo(z, j, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public ComposableBoolLongWrapper(boolean z, long j, int i, int i2) {
        this.flag = z;
        this.amount = j;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
