/*
 * A nested holder class whose only static method always returns the constant true; it keeps no
 * state.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.resultdetail;

public final class SomeSinsangTalkSearchResultDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
