/*
 * Declares one entry point that fills the dependencies of a JapanNewDeliveryAddressActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.JapanNewDeliveryAddressActivity;

public interface ActivityInjector10 {
    void injectActivity(JapanNewDeliveryAddressActivity activity);
}
