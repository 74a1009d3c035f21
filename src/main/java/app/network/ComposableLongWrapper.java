/*
 * Stores two longs and two flag masks, and repeats the ExpireTableItem call with them when invoked
 * with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLongWrapper implements Function2 {
    private long primaryValue;
    private long secondaryValue;
    private int changedFlags;
    private int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j = this.primaryValue;
        long j2 = this.secondaryValue;
        int i = this.changedFlags;
        int i2 = this.defaultFlags;
        Composer composer = (Composer) obj;
        // primaryValue and secondaryValue are passed as the first and second long arguments, in
        // that order. Both are long, so swapping them when constructing the object would compile
        // without any warning.
        ExpireTableItemKt.ExpireTableItem(j, j2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public ComposableLongWrapper(long j, long j2, int i, int i2) {
        this.primaryValue = j;
        this.secondaryValue = j2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
