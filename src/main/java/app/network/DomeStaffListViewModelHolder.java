/*
 * Holds the staff list view model's fully qualified class name as a string, plus a static field of
 * that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.staff.presentation.DomeStaffListViewModel;

public final class DomeStaffListViewModelHolder {
   public static String className = "net.dravonix.ssmarket.feature.dome.staff.presentation.DomeStaffListViewModel";
   static DomeStaffListViewModel keepFieldType;
}
