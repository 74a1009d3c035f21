/*
 * A single static method, nested in a final class, returns true on every call.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.resultdetail;

public final class SomeSinsangTalkSearchResultDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
