/*
 * Pairs a static field typed to SomeStaffSubscribeCompleteViewModel with that class's fully
 * qualified name held as a string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.staff.presentation.complete.SomeStaffSubscribeCompleteViewModel;

public final class SubscribeCompleteViewModelHolderB {
    static SomeStaffSubscribeCompleteViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.staff.presentation.complete.SomeStaffSubscribeCompleteViewModel";
}
