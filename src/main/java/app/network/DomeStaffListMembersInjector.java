/*
 * Injects a SessionChecker into the staff list activity by writing it straight into the
 * sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.staff.presentation.DomeStaffListActivity;

public final class DomeStaffListMembersInjector implements InstanceInjector<DomeStaffListActivity> {
   public static void injectSessionChecker(DomeStaffListActivity instance, SessionChecker pSessionChecker) {
      instance.sessionChecker = pSessionChecker;
   }
}
