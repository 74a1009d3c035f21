/*
 * Member-injection entry point that receives a payment detail activity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.AdditionalPayDetailActivity;

public interface DetailActivityInjector2 {
    void inject(AdditionalPayDetailActivity additionalPayDetailActivity);
}
