package app.network;

import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.SomeHomeDomePickSubViewModel;

public final class DomePickViewModelHolder {
    /**
     * Fully qualified view model name, which must match the class named by the field below.
     */
    public static String className = "net.dravonix.ssmarket.feature.some.domepick.presentation.sub.SomeHomeDomePickSubViewModel";
    // Only references the view model type so that it is kept.
    static SomeHomeDomePickSubViewModel keepFieldType;
}
