/*
 * Final holder class with one nested static method that always returns true.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list;

public final class SinsangTalkListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
