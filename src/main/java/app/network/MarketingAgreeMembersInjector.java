/*
 * Member-injection helper that assigns a SessionChecker directly into a MarketingAgreeActivity's
 * sessionChecker field, so that field must be visible from this package.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.marketing.presentation.MarketingAgreeActivity;

public final class MarketingAgreeMembersInjector implements InstanceInjector<MarketingAgreeActivity> {

    // injects a SessionChecker into the given activity
    public static void injectSessionChecker(MarketingAgreeActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
