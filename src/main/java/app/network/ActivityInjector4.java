/*
 * Injection contract that BaseInjectedActivity3 casts its generated component to.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.global.presentation.paymenthistory.ChinaMembershipPaymentHistoryActivity;

public interface ActivityInjector4 {
    void inject(ChinaMembershipPaymentHistoryActivity activity);
}
