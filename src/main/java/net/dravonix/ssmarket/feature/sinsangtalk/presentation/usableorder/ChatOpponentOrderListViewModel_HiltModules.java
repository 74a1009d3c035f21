/*
 * A nested holder class whose only static method always returns the constant true; it keeps no
 * state.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder;

public final class ChatOpponentOrderListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
