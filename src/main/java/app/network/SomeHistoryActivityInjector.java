/*
 * SomeHistoryBaseActivity casts its generated component to this interface and calls it once to
 * inject the activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some.SomeSinsangCashHistoryActivity;

public interface SomeHistoryActivityInjector {
    void inject(SomeSinsangCashHistoryActivity activity);
}
