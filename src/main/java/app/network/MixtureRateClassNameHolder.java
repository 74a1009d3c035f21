/*
 * Pairs a static field of the mixture-rate view model type with a public string naming that class
 * in full.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateViewModel;

public final class MixtureRateClassNameHolder {
    static DomeUploadMixtureRateViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateViewModel";
}
