/*
 * The only code is a nested static method that takes no input and returns true.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result;

public final class DomeSinsangTalkSearchResultViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
