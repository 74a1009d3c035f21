/*
 * Holds the SomeCreditOcrGalleryViewModel class name as a public mutable static string. It sits
 * beside a package-private static field of that type initialised to null.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery.SomeCreditOcrGalleryViewModel;

public final class CreditOcrGalleryRouteKeys {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.credit.presentation.ocr.gallery.SomeCreditOcrGalleryViewModel";

    static SomeCreditOcrGalleryViewModel viewModelType = null;
}
