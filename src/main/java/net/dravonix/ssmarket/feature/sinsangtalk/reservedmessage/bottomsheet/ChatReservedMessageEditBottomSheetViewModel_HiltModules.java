/*
 * Supplies, through a static provide method, the fully qualified name of a view model class as a
 * plain string key.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage.bottomsheet;

public final class ChatReservedMessageEditBottomSheetViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage.bottomsheet.ChatReservedMessageEditBottomSheetViewModel";
    }
  }
}
