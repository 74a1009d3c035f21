/*
 * Forwards two Integer arguments, unboxed, to SomeRankPeriodFragment.loadPage with the captured
 * fragment, and returns loadPage's result. Both arguments must be non-null Integers, or the cast
 * or unboxing throws.
 */
package app.network;

public final class RankFragmentIntLambda implements kotlin.jvm.functions.Function2 {
    private net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodFragment fragment;

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object pageNum, java.lang.Object reset) {
        return net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodFragment.loadPage(fragment, ((java.lang.Integer) (pageNum)).intValue(), ((java.lang.Integer) (reset)).intValue());
    }

    public RankFragmentIntLambda(net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
