/*
 * Same shape as the keeper: the DomeAlarmGoodViewModel qualified name as a mutable public static
 * string, plus a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodViewModel;

public final class DomeAlarmGoodViewModelRef {
  public static String className = "net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodViewModel";

  static DomeAlarmGoodViewModel keepFieldType;
}
