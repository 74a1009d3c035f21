/*
 * Holds TrackingInfoViewModel's fully qualified name as a string alongside a field typed as that
 * class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.trackinginfo.presentation.TrackingInfoViewModel;

public final class TrackingInfoViewModelRefs {
    /**
     * Not final, so each read fetches the current value, and any caller can replace it.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.trackinginfo.presentation.TrackingInfoViewModel";

    // Keeps the view model class referenced.
    static TrackingInfoViewModel keepFieldType;
}
