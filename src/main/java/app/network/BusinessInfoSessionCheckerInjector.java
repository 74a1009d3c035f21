/*
 * Static member injector that assigns the given SessionChecker straight to the activity's
 * sessionChecker field, replacing any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.businessinfo.DomeBusinessInfoActivity;

public final class BusinessInfoSessionCheckerInjector implements InstanceInjector<DomeBusinessInfoActivity> {
  public static void injectSessionChecker(DomeBusinessInfoActivity instance,
      SessionChecker sessionChecker) {
    instance.sessionChecker = sessionChecker;
  }
}
