/*
 * Injects dependencies into an AdditionalPayListActivity; ComponentInjectedActivity casts its
 * generated component to this type and calls inject once.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paylist.AdditionalPayListActivity;

public interface AdditionalPayListInjector {
    void inject(AdditionalPayListActivity additionalPayListActivity);
}
