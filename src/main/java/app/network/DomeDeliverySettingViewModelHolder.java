/*
 * Holds DomeDeliverySettingViewModel's fully qualified name as a string, plus a static field of
 * that type that nothing here assigns.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingViewModel;

public final class DomeDeliverySettingViewModelHolder {
    static DomeDeliverySettingViewModel keepFieldType;
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting.DomeDeliverySettingViewModel";
}
