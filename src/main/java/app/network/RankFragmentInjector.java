/*
 * Injection target that RankFragmentBase reaches by casting its generated component.
 */
package app.network;

public interface RankFragmentInjector {
    void inject(net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodFragment fragment);
}
