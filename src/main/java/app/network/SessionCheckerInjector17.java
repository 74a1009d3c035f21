/*
 * Writes the given SessionChecker straight into the activity's sessionChecker field; a null
 * checker is stored as given.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListActivity;

public final class SessionCheckerInjector17 implements InstanceInjector<SomeStaffListActivity> {

	public static void injectSessionChecker(SomeStaffListActivity activity, SessionChecker sessionChecker) {
		activity.sessionChecker = sessionChecker;
	}
}
