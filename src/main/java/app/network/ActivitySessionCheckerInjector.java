/*
 * Sets the activity's session checker field directly from outside the activity; the value is
 * stored as given, with no null check.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class ActivitySessionCheckerInjector implements InstanceInjector<DomeUploadActivity> {
  public static void injectSessionChecker(DomeUploadActivity instance,
      SessionChecker sessionChecker) {
    instance.sessionChecker = sessionChecker;
  }
}
