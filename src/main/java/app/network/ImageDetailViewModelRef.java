/*
 * Keeps the fully qualified ImageDetailViewModel class name as a mutable public string, beside a
 * static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.imagedetail.presentation.ImageDetailViewModel;

public final class ImageDetailViewModelRef {
    public static String CLASS_NAME = "net.dravonix.ssmarket.feature.common.imagedetail.presentation.ImageDetailViewModel";

    static ImageDetailViewModel keepFieldType;
}
