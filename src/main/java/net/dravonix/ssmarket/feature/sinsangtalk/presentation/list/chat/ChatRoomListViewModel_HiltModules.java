/*
 * Wraps a single nested static method that takes no input and returns true.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat;

public final class ChatRoomListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
