/*
 * Holds a nested key module whose only method, provide, returns true with no inputs or state.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm;

public final class SomeOrderAlarmTalkSendConfirmViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
