/*
 * Holds a key module whose single provide method returns true without inputs or state.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1;

public final class SomeOrderAlarmTalkFragmentViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
