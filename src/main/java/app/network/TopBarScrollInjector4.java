/*
 * Member injector for SomeRankPeriodFragment whose single static method stores the given scroll
 * listener in the fragment's topBarScrollDelegate field.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.rank.presentation.period.SomeRankPeriodFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopBarScrollInjector4 implements InstanceInjector<SomeRankPeriodFragment> {
  public static void injectTopBarScrollDelegate(SomeRankPeriodFragment instance,
      ScrollStateListener topBarScrollDelegate) {
    instance.topBarScrollDelegate = topBarScrollDelegate;
  }
}
