package app.network;

import net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendViewModel;

// Holds the view model's class name for lookup and keeps its type referenced.
public final class SomeTrendViewModelRef {

    /**
     * The string must match the view model's fully qualified name exactly, or lookup by name finds
     * nothing.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendViewModel";

    /**
     * Never assigned; it exists only so the type stays referenced.
     */
    static SomeTrendViewModel keepFieldType;
}
