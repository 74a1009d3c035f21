/*
 * DomeHistoryBaseActivity casts its generated component to this interface and calls it once to
 * inject the activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryActivity;

public interface DomeHistoryActivityInjector {
    void inject(DomeSinsangCashHistoryActivity activity);
}
