/*
 * Keeps the DomeAlarmGoodViewModel qualified name in a public, non-final static string, next to a
 * static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodViewModel;

public final class DomeAlarmGoodViewModelKeeper {
  public static String className = "net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodViewModel";

  static DomeAlarmGoodViewModel keepFieldType;
}
