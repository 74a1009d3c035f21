/*
 * Pairs a public static string holding the imported view model's fully qualified name with a
 * static field of that type, left null.
 */
package app.network;

import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainViewModel;

public final class DomeMainViewModelKeep {
    public static String className = "net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainViewModel";
    static DomeMainViewModel keepFieldType;
}
