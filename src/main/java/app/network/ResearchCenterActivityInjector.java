/*
 * Static member injectors for DomeHomeSalesResearchCenterActivity; each assigns its argument
 * directly to the matching field, prefs or sessionChecker, with no null check, so the calls can
 * come in any order.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter.DomeHomeSalesResearchCenterActivity;

public final class ResearchCenterActivityInjector implements InstanceInjector<DomeHomeSalesResearchCenterActivity> {
  public static void injectPrefs(DomeHomeSalesResearchCenterActivity instance, KeyValueStore prefs) {
    instance.prefs = prefs;
  }

  public static void injectSessionChecker(DomeHomeSalesResearchCenterActivity instance,
      SessionChecker sessionChecker) {
    instance.sessionChecker = sessionChecker;
  }
}
