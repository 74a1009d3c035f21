/*
 * Stores the given SessionChecker straight into the activity's sessionChecker field, with no null
 * check.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.agency.presentation.list.SomeAgencyListActivity;

public final class AgencyListMembersInjector implements InstanceInjector<SomeAgencyListActivity> {
    public static void injectSessionChecker(SomeAgencyListActivity someAgencyListActivity, SessionChecker sessionChecker) {
        someAgencyListActivity.sessionChecker = sessionChecker;
    }
}
