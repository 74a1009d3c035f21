package app.network;

import net.dravonix.ssmarket.feature.some.staff.presentation.unsubscribe.SomeStaffUnsubscribeViewModel;

// Keeps the view model type and its class name for lookup.
public final class SomeStaffUnsubscribeViewModelRefAlt {
    static SomeStaffUnsubscribeViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.staff.presentation.unsubscribe.SomeStaffUnsubscribeViewModel";
}
