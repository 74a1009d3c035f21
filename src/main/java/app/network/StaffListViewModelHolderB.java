/*
 * Pairs a static field typed to SomeStaffListViewModel with that class's fully qualified name as a
 * string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListViewModel;

public final class StaffListViewModelHolderB {
    static SomeStaffListViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListViewModel";
}
