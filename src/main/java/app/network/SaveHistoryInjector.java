/*
 * Injection entry point that the save history base activity reaches by casting its generated
 * component.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.save.SomeSinsangCashSaveHistoryActivity;

public interface SaveHistoryInjector {
    void inject(SomeSinsangCashSaveHistoryActivity activity);
}
