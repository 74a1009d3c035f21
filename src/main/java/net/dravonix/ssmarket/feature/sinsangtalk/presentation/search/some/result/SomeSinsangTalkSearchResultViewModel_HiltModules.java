/*
 * Holds one nested static method that ignores all state and always answers true.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.result;

public final class SomeSinsangTalkSearchResultViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
