/*
 * Static helper that sets a SessionChecker on a SomeSEGoodsListBaseActivity, for any ViewModel
 * type bounded by BackAdBaseViewModel; it keeps no state.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.base.SomeSEGoodsListBaseActivity;

public final class SomeSEGoodsListSessionInjector<VM extends BackAdBaseViewModel> implements InstanceInjector<SomeSEGoodsListBaseActivity<VM>> {
  public static <VM extends BackAdBaseViewModel> void injectSessionChecker(
      SomeSEGoodsListBaseActivity<VM> instance, SessionChecker sessionChecker) {
    instance.sessionChecker = sessionChecker;
  }
}
