/*
 * Holds the screenshots view model's fully qualified class name next to a static field of that
 * same class type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.lens.presentation.screenshots.SomeLensScreenshotsViewModel;

public final class ScreenshotsViewModelNames {
    public static String className = "net.dravonix.ssmarket.feature.some.lens.presentation.screenshots.SomeLensScreenshotsViewModel";
    static SomeLensScreenshotsViewModel keepFieldType;
}
