/*
 * Returns the package-qualified name of ChatViewModel from one static method.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat;

public final class ChatViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "net.dravonix.ssmarket.feature.sinsangtalk.chat.ChatViewModel";
    }
  }
}
