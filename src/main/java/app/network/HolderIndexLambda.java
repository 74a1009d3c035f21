/*
 * Passes an Integer argument to RankPeriodItemHolder.onIndex with the captured holder. A
 * non-Integer argument fails at the cast, and a null one fails when unboxed.
 */
package app.network;

public final class HolderIndexLambda implements kotlin.jvm.functions.Function1 {
    private RankPeriodItemHolder holder;

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object it) {
        return RankPeriodItemHolder.onIndex(holder, ((java.lang.Integer) (it)).intValue());
    }

    public HolderIndexLambda(RankPeriodItemHolder holder) {
        super();
        this.holder = holder;
    }
}
