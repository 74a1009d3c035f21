package app.network;

import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.SomeHomeDomePickSubViewModel;

public final class DomePickViewModelRef {
    /**
     * Same name as in DomePickViewModelHolder; both must name the same class.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.domepick.presentation.sub.SomeHomeDomePickSubViewModel";
    // Only references the view model type so that it is kept.
    static SomeHomeDomePickSubViewModel keepFieldType;
}
