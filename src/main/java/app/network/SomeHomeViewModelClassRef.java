/*
 * Pairs a package-private SomeHomeViewModel field with a mutable static string that holds that
 * class's fully qualified name.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.home.presentation.SomeHomeViewModel;

public final class SomeHomeViewModelClassRef {
    static SomeHomeViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.home.presentation.SomeHomeViewModel";
}
