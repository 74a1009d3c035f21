/*
 * Static helper that injects a session checker by assigning it directly to the activity's
 * sessionChecker field, storing the value exactly as given.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.zzim.togethergoods.presentation.SomeZzimTogetherGoodsActivity;

public final class SessionCheckerInjector23 implements InstanceInjector<SomeZzimTogetherGoodsActivity> {
    public static void injectSessionChecker(SomeZzimTogetherGoodsActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
