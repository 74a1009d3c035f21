/*
 * Keeps SomeCreditOcrCropViewModel's fully qualified name in a mutable static string, next to a
 * static field of that type that starts as null.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop.SomeCreditOcrCropViewModel;

public final class CreditOcrCropKeys {
    static SomeCreditOcrCropViewModel viewModelType = null;

    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.credit.presentation.ocr.crop.SomeCreditOcrCropViewModel";
}
