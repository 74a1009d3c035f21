/*
 * Keeps the fully qualified name of SomeStaffListViewModel as a string, next to a static field
 * typed to that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListViewModel;

public final class StaffListViewModelHolderA {
    public static String className = "net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListViewModel";

    static SomeStaffListViewModel keepFieldType;
}
