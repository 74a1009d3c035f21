/*
 * Holds a key module whose provide method returns true and keeps no state.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk;

public final class SomeOrderAlarmTalkViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
