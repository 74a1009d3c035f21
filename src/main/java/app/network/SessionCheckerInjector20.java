/*
 * Sets the sessionChecker field of a SomeOrderDetailActivity straight from the given value, with
 * no check for null.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailActivity;

public final class SessionCheckerInjector20 implements MembersInjector<SomeOrderDetailActivity> {
  public static void injectSessionChecker(SomeOrderDetailActivity instance, SessionChecker sessionChecker) {
    instance.sessionChecker = sessionChecker;
  }
}
