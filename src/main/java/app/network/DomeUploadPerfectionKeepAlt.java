package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.perfection.DomeUploadInputPerfectionViewModel;

/**
 * Holds the fully qualified class name of the perfection input view model in a static string set
 * at class load, alongside an unassigned static field declared with that view model type.
 */
public final class DomeUploadPerfectionKeepAlt {
    public static String viewModelClassName;
    static DomeUploadInputPerfectionViewModel keepFieldType;

    static {
        DomeUploadPerfectionKeepAlt.viewModelClassName = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.perfection.DomeUploadInputPerfectionViewModel";
    }

    public DomeUploadPerfectionKeepAlt() {
        super();
    }
}
