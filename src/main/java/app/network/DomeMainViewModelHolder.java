/*
 * Holds the DomeMainViewModel class name as a string, plus a static field typed as that class that
 * is never assigned here.
 */
package app.network;

import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainViewModel;

public final class DomeMainViewModelHolder {
  public static String viewModelClassName = "net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainViewModel";
  static DomeMainViewModel keepFieldType;
}
