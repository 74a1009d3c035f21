/*
 * Pairs a public static string naming the imported view model class in full with a static field of
 * that type, never assigned.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickViewModel;

public final class PickViewModelKeepAlt {
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickViewModel";
    static DomeVideoPickViewModel keepFieldType;
}
