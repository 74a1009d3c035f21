package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscribeComplete.DomeMbsSubscribeCompleteActivity;

import app.network.bIV;

/**
 * Sets the sessionChecker field directly, so the field must stay non-private for this to compile.
 */
public final class SubscribeCompleteMembersInjector implements bIV<DomeMbsSubscribeCompleteActivity> {
    public static void injectSessionChecker(DomeMbsSubscribeCompleteActivity domeMbsSubscribeCompleteActivity, SessionChecker sessionChecker) {
        domeMbsSubscribeCompleteActivity.sessionChecker = sessionChecker;
    }
}
