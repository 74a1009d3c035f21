/*
 * Keeps SomeCreditOcrGalleryViewModel's fully qualified name in a mutable static string, next to a
 * static field of that type that starts as null.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery.SomeCreditOcrGalleryViewModel;

public final class CreditOcrGalleryKeys {
    static SomeCreditOcrGalleryViewModel viewModelType = null;

    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery.SomeCreditOcrGalleryViewModel";
}
