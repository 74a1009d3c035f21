/*
 * Callback contract with one method taking a DomeSinsangPayMainActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome.DomeSinsangPayMainActivity;

public interface SessionAttachListener {
    void onAttach(DomeSinsangPayMainActivity host);
}
