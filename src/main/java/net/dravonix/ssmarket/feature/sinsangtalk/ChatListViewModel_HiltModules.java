/*
 * Returns the package-qualified name of ChatListViewModel from one static method.
 */
package net.dravonix.ssmarket.feature.sinsangtalk;

public final class ChatListViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.sinsangtalk.ChatListViewModel";
    }
  }
}
