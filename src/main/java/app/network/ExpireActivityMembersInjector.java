package app.network;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireActivity;

/**
 * Sets the session checker on an existing expire activity instance.
 */
public final class ExpireActivityMembersInjector implements MembersInjector<SinsangCashExpireActivity> {
    public static void injectSessionChecker(final SinsangCashExpireActivity instance, final SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
