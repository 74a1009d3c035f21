/*
 * Type the generated component is cast to so it can inject a DomeDeliverySettingActivity's
 * members.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingActivity;

public interface DomeDeliverySettingInjector {
    void inject(DomeDeliverySettingActivity activity);
}
