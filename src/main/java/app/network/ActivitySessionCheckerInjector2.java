/*
 * Offers a static helper that writes the given session checker straight into the activity's
 * sessionChecker field, replacing any value it held before.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.JapanNewDeliveryAddressActivity;

public final class ActivitySessionCheckerInjector2 implements InstanceInjector<JapanNewDeliveryAddressActivity> {
    public static void injectSessionChecker(JapanNewDeliveryAddressActivity jpNewDeliveryAddrActivity, SessionChecker sessionChecker) {
        jpNewDeliveryAddrActivity.sessionChecker = sessionChecker;
    }
}
