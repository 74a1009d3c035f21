/*
 * Returns a view model's fully qualified class name as a constant string key.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.roomlist;

public final class ChatRoomListViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.sinsangtalk.roomlist.ChatRoomListViewModel";
    }
  }
}
