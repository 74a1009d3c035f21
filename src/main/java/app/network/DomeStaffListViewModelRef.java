/*
 * Records the staff list view model's class name and declares a static field typed to it.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.staff.presentation.DomeStaffListViewModel;

public final class DomeStaffListViewModelRef {
   public static String className = "net.dravonix.ssmarket.feature.dome.staff.presentation.DomeStaffListViewModel";
   static DomeStaffListViewModel keepFieldType;
}
