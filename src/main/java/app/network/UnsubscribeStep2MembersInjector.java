/*
 * Implements InstanceInjector for the unsubscribe step 2 activity. Its static helper assigns the
 * given session checker directly to the activity's sessionChecker field, replacing any earlier
 * value.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2Activity;

public final class UnsubscribeStep2MembersInjector implements InstanceInjector<DomeMbsUnsubscribeStep2Activity> {
    public static void injectSessionChecker(DomeMbsUnsubscribeStep2Activity domeMbsUnsubscribeStep2Activity, SessionChecker sessionChecker) {
        domeMbsUnsubscribeStep2Activity.sessionChecker = sessionChecker;
    }
}
