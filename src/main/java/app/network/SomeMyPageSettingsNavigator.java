/*
 * Declares one method that receives a SomeMyPageSettingsActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.setting.some.SomeMyPageSettingsActivity;

public interface SomeMyPageSettingsNavigator {
    void inject(SomeMyPageSettingsActivity activity);
}
