package app.network;

import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalFragment;

/**
 * Performs field injection for {@link SomeHomePageTotalFragment} instances.
 */
public final class HomePageTotalFragmentMembersInjector implements MembersInjector<SomeHomePageTotalFragment> {

  /**
   * Static helper that injects the {@code topBarScrollDelegate} field.
   *
   * @param instance the fragment to inject into
   * @param topBarScrollDelegate the delegate implementing {@link ScrollStateListener}
   */
  public static void injectTopBarScrollDelegate(SomeHomePageTotalFragment instance,
      ScrollStateListener topBarScrollDelegate) {
    // Plain field assignment with no null check, so this may be called with null and the fragment
    // keeps it as is.
    instance.topBarScrollDelegate = topBarScrollDelegate;
  }
}
