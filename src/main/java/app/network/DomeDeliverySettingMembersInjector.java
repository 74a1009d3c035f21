/*
 * Static setter that writes a SessionChecker into a DomeDeliverySettingActivity's sessionChecker
 * field.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingActivity;


public final class DomeDeliverySettingMembersInjector
    implements InstanceInjector<DomeDeliverySettingActivity> {

    /**
     * Inject sessionChecker field
     */
    public static void injectSessionChecker(DomeDeliverySettingActivity instance, SessionChecker sessionChecker) {
        // Overwrites any previous value with no checks, so a null checker is stored as it is.
        instance.sessionChecker = sessionChecker;
    }
}
