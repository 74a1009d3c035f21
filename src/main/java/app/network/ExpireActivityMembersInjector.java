/*
 * Holds one SessionChecker from construction and writes that same instance into every
 * SinsangCashExpireActivity passed to injectMembers. It does this through the static
 * injectSessionChecker, which can also be called directly with any checker.
 */
package app.network;

import dagger.MembersInjector;
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireActivity;

public final class ExpireActivityMembersInjector implements MembersInjector<SinsangCashExpireActivity> {
    private final SessionChecker sessionChecker;

    public ExpireActivityMembersInjector(final SessionChecker sessionChecker) {
        this.sessionChecker = sessionChecker;
    }

    @Override
    public void injectMembers(final SinsangCashExpireActivity instance) {
        injectSessionChecker(instance, sessionChecker);
    }
    public static void injectSessionChecker(final SinsangCashExpireActivity instance, final SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
