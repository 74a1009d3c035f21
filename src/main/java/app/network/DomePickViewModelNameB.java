/*
 * Same content as DomePickViewModelNameA: the view model's qualified name as a public string, and
 * a static field typed by that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.domepick.presentation.container.SomeHomeDomePickContainerViewModel;

public final class DomePickViewModelNameB {
    static SomeHomeDomePickContainerViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.domepick.presentation.container.SomeHomeDomePickContainerViewModel";
}
