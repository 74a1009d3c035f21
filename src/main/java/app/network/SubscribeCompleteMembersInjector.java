/*
 * Implements InstanceInjector for the subscribe-complete activity. Its static helper writes the
 * given session checker straight into the activity's sessionChecker field, replacing any earlier
 * value.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscribeComplete.DomeMbsSubscribeCompleteActivity;


public final class SubscribeCompleteMembersInjector implements InstanceInjector<DomeMbsSubscribeCompleteActivity> {
    public static void injectSessionChecker(DomeMbsSubscribeCompleteActivity domeMbsSubscribeCompleteActivity, SessionChecker sessionChecker) {
        domeMbsSubscribeCompleteActivity.sessionChecker = sessionChecker;
    }
}
