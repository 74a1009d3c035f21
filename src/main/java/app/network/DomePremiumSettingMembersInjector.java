/*
 * Contract for injecting dependencies into the fields of a DomePremiumHomeSettingActivity
 * instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingActivity;

public interface DomePremiumSettingMembersInjector {
    void injectMembers(DomePremiumHomeSettingActivity activity);
}
