/*
 * Static setters, one per field, that assign an injected dependency straight into a
 * DomeMainActivity field. Each overwrites whatever the field held before, and none of them checks
 * for null.
 */
package app.network;

import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity;

public final class DomeMainActivityInjector implements InstanceInjector<DomeMainActivity> {
  public static void injectPrefs(DomeMainActivity instance, KeyValueStore prefs) {
    instance.prefs = prefs;
  }

  public static void injectReviewPopup(DomeMainActivity instance, ReviewPopup reviewPopup) {
    instance.reviewPopup = reviewPopup;
  }

  public static void injectSessionChecker(DomeMainActivity instance, SessionChecker sessionChecker) {
    instance.sessionChecker = sessionChecker;
  }

  public static void injectLoginProcessor(DomeMainActivity instance, HomeTabsController loginProcessor) {
    instance.loginProcessor = loginProcessor;
  }
}
