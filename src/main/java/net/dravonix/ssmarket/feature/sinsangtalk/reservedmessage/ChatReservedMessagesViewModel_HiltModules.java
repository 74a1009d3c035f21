package net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage;

public final class ChatReservedMessagesViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      // This key must stay the same as the ViewModel's fully qualified class name.
      return "net.dravonix.ssmarket.feature.sinsangtalk.reservedmessage.ChatReservedMessagesViewModel";
    }
  }
}
