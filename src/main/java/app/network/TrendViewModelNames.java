/*
 * Keeps SomeTrendViewModel's fully qualified class name as a string next to a field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendViewModel;

public final class TrendViewModelNames {
    /**
     * Static but not final, so it is not inlined as a constant and can be reassigned at run time.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendViewModel";

    // Keeps the view model class referenced.
    static SomeTrendViewModel keepFieldType;
}
