package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsViewModel;

/**
 * Pairs the view model's class name with a field of that type.
 */
public final class MyMbsViewModelName {
    public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsViewModel";
    // Keeps the view model type referenced alongside its class-name key.
    static DomeMyMbsViewModel keepFieldType;
}
