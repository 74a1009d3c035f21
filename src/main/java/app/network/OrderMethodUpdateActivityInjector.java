/*
 * Injects the session checker into the order method update activity by assigning its field
 * directly, which therefore has to stay public.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod.SomePayOrderMethodUpdateActivity;

public final class OrderMethodUpdateActivityInjector implements InstanceInjector<SomePayOrderMethodUpdateActivity> {
  public static void injectSessionChecker(SomePayOrderMethodUpdateActivity activity, SessionChecker sessionChecker) {
    activity.sessionChecker = sessionChecker;
  }
}
