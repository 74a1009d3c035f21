/*
 * Injection entry point; HiltBaseActivity2 casts its generated component to this type to inject
 * DomeSettlementActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.DomeSettlementActivity;

public interface ActivityInjector5 {
   void inject(DomeSettlementActivity activity);
}
