/*
 * Holds the SomeCreditOcrCropViewModel class name as a public mutable static string, beside a
 * static field of that type initialised to null.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop.SomeCreditOcrCropViewModel;

public final class CreditOcrCropRouteKeys {
    static SomeCreditOcrCropViewModel viewModelType = null;

    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop.SomeCreditOcrCropViewModel";
}
