/*
 * Holds SomeHomeDomePickContainerViewModel's fully qualified name as a public static string, next
 * to an unassigned static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.domepick.presentation.container.SomeHomeDomePickContainerViewModel;

public final class DomePickViewModelNameA {
    static SomeHomeDomePickContainerViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.domepick.presentation.container.SomeHomeDomePickContainerViewModel";
}
