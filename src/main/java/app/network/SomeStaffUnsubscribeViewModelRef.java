package app.network;

import net.dravonix.ssmarket.feature.some.staff.presentation.unsubscribe.SomeStaffUnsubscribeViewModel;

// Keeps the view model type and its class name for lookup.
public final class SomeStaffUnsubscribeViewModelRef {
    static SomeStaffUnsubscribeViewModel keepFieldType;

    /**
     * The name must match the view model's fully qualified class, since lookups compare against it
     * as a string.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.staff.presentation.unsubscribe.SomeStaffUnsubscribeViewModel";
}
