/*
 * Contract that the staff list component implements so it can inject its activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.staff.presentation.DomeStaffListActivity;

public interface DomeStaffListInjector {

   void inject(DomeStaffListActivity activity);
}
