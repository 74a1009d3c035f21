/*
 * Declares a single inject method that receives a DomeMbsPayInfoActivity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfoActivity;

public interface PayInfoActivityInjector {
  void inject(DomeMbsPayInfoActivity domeMbsPayInfoActivity);
}
