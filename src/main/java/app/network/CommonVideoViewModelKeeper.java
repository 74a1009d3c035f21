/*
 * Holds the CommonVideoViewModel class name as a string, plus a static field of that type that
 * this class never assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoViewModel;

public final class CommonVideoViewModelKeeper {
  public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoViewModel";
  static CommonVideoViewModel keepFieldType;
}
