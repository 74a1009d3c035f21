/*
 * Keeps the fully qualified name of SomeStaffSubscribeCompleteViewModel as a string, next to a
 * static field typed to that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.staff.presentation.complete.SomeStaffSubscribeCompleteViewModel;

public final class SubscribeCompleteViewModelHolder2 {
    static SomeStaffSubscribeCompleteViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.staff.presentation.complete.SomeStaffSubscribeCompleteViewModel";
}
