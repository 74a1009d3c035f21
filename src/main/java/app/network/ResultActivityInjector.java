/*
 * Injector contract that HiltBindingActivity3 calls once, from its context-available listener, to
 * inject a SomeIntegratedSearchResultActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultActivity;

public interface ResultActivityInjector {
  void injectActivity(SomeIntegratedSearchResultActivity activity);
}
