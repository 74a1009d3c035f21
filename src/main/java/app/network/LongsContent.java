/*
 * Captures four long values and re-runs GoodsDetailFabricInfo with them whenever invoke is given a
 * Composer; the second invoke argument plays no part.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongsContent implements Function2 {

    /**
     * The four longs keep their constructor order, A to D, when passed on.
     */
    private long valueA;
    private long valueB;
    private long valueC;
    private long valueD;
    private int changed;
    private int id;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        long valueA = this.valueA;
        long valueB = this.valueB;
        long valueC = this.valueC;
        long valueD = this.valueD;
        int changed = this.changed;
        int id = this.id;
        // Only changed gets the low bit set before updateChangedFlags, while id goes through as
        // is, so a changed of 0 becomes updateChangedFlags(1).
        GoodsDetailFabricInfoComposeKt.GoodsDetailFabricInfo(valueA, valueB, valueC, valueD, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(changed | 1), id);
        return Unit.INSTANCE;
    }

    public LongsContent(long valueA, long valueB, long valueC, long valueD, int changed, int id) {
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.changed = changed;
        this.id = id;
    }

}
