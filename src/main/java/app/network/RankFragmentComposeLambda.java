/*
 * Forwards a two-argument Kotlin function call to SomeRankPeriodFragment.ScreenContent with the
 * captured fragment, the composer and the unboxed changed flags, returning that call's result; a
 * non-Integer or null flags argument fails at the cast or unboxing.
 */
package app.network;

public final class RankFragmentComposeLambda implements kotlin.jvm.functions.Function2 {
    private net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodFragment fragment;

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        return net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodFragment.ScreenContent(fragment, ((androidx.compose.runtime.Composer) (composer)), ((java.lang.Integer) (changed)).intValue());
    }

    public RankFragmentComposeLambda(net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
