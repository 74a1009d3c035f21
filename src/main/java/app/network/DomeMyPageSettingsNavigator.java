/*
 * Declares a single method that receives a DomeMyPageSettingsActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.dome.DomeMyPageSettingsActivity;

public interface DomeMyPageSettingsNavigator {
    void inject(DomeMyPageSettingsActivity activity);
}
