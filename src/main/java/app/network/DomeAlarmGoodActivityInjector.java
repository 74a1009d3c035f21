/*
 * Static setter that stores a SessionChecker into a DomeAlarmGoodActivity's sessionChecker field,
 * which must be public to be reached from this package.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodActivity;

public final class DomeAlarmGoodActivityInjector implements InstanceInjector<DomeAlarmGoodActivity> {
  public static void injectSessionChecker(DomeAlarmGoodActivity domeAlarmGoodActivity, SessionChecker sessionChecker) {
    domeAlarmGoodActivity.sessionChecker = sessionChecker;
  }
}
