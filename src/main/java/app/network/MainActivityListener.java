/*
 * Contract with one method that receives the SomeSinsangPayMainActivity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some.SomeSinsangPayMainActivity;

public interface MainActivityListener {
    void attach(SomeSinsangPayMainActivity main);
}
