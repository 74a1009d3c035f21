/*
 * Pairs TrackingInfoViewModel's fully qualified class name as a string with a field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.trackinginfo.presentation.TrackingInfoViewModel;

public final class TrackingInfoViewModelNames {
    /**
     * Public and not final, so this is not a compile-time constant and any code in the program can
     * reassign it.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.trackinginfo.presentation.TrackingInfoViewModel";

    // Keeps the view model class referenced.
    static TrackingInfoViewModel keepFieldType;
}
