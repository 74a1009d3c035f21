/*
 * Static helper that assigns the given SessionChecker to the activity's sessionChecker field and
 * does nothing else.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.planselect.DomeMbsPlanSelectActivity;

public final class PlanSelectMembersInjector implements MembersInjector<DomeMbsPlanSelectActivity> {


    public static void injectMembers(DomeMbsPlanSelectActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
