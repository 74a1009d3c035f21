/*
 * Field-injection helper that writes a SessionChecker straight into a
 * DomePremiumHomeSettingActivity's sessionChecker field, replacing any value already there.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main.DomePremiumHomeSettingActivity;

public final class DomePremiumSettingSessionCheckerInjector implements InstanceInjector<DomePremiumHomeSettingActivity> {

    public static void injectSessionChecker(DomePremiumHomeSettingActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
