/*
 * Adapts a one-argument Kotlin callback to the activity's static manageSubscription by unboxing
 * the Long it receives.
 */
package app.network;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a Long value to the subscription management activity.
 */
public final class LongToViewModelAction implements Function1 {
  private SomeMbsSubscribeManagementActivity activity;

  public LongToViewModelAction(SomeMbsSubscribeManagementActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object value) {
    // A null value throws NullPointerException on unboxing. The result of manageSubscription is
    // returned unchanged.
    return SomeMbsSubscribeManagementActivity.manageSubscription(this.activity, ((Long) value).longValue());
  }
}
