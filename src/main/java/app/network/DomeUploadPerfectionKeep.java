package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.perfection.DomeUploadInputPerfectionViewModel;

/**
 * Holds the fully qualified class name of the perfection input view model in a static string set
 * when the class loads, plus an unassigned static field of that view model type.
 */
public final class DomeUploadPerfectionKeep {
    public static String viewModelClassName;
    static DomeUploadInputPerfectionViewModel keepFieldType;

    static {
        DomeUploadPerfectionKeep.viewModelClassName = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.perfection.DomeUploadInputPerfectionViewModel";
    }

    public DomeUploadPerfectionKeep() {
        super();
    }
}
