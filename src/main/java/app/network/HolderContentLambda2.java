/*
 * Forwards a two-argument Kotlin function call to RankPeriodItemHolder.HolderContent, passing the
 * captured holder, the composer and the unboxed changed flags, and returns that call's result.
 */
package app.network;

public final class HolderContentLambda2 implements kotlin.jvm.functions.Function2 {
    private RankPeriodItemHolder holder;

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        return RankPeriodItemHolder.HolderContent(holder, ((androidx.compose.runtime.Composer) (composer)), ((java.lang.Integer) (changed)).intValue());
    }

    public HolderContentLambda2(RankPeriodItemHolder holder) {
        super();
        this.holder = holder;
    }
}
