/*
 * Pairs a static field of the mixture view model type with a public string naming that class in
 * full.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureViewModel;

public final class MixtureSelectionClassNameHolder {
    static DomeUploadMixtureViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureViewModel";
}
