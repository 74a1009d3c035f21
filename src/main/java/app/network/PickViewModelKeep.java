/*
 * Pairs a public static string holding the imported view model's fully qualified name with a
 * static field of that type, which stays null.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickViewModel;

public final class PickViewModelKeep {
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.videopick.DomeVideoPickViewModel";
    static DomeVideoPickViewModel keepFieldType;
}
