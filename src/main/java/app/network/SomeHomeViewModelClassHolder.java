/*
 * Stores the SomeHomeViewModel fully qualified class name in a mutable static string, next to a
 * package-private field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.home.presentation.SomeHomeViewModel;

public final class SomeHomeViewModelClassHolder {
    public static String className = "net.dravonix.ssmarket.feature.some.home.presentation.SomeHomeViewModel";
    static SomeHomeViewModel keepFieldType;
}
