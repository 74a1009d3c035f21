/*
 * Declares a single inject method that receives a DomeMbsUnsubscribeStep1Activity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep1Activity;

public interface UnsubscribeStep1Injector {
  void inject(DomeMbsUnsubscribeStep1Activity domeMbsUnsubscribeStep1Activity);
}
