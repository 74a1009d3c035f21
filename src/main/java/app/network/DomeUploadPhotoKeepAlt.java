package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.photo.DomeUploadInputPhotoViewModel;

/**
 * Holds the fully qualified class name of the photo input view model in a static string set at
 * class load, alongside an unassigned static field of that view model type.
 */
public final class DomeUploadPhotoKeepAlt {
    public static String viewModelClassName;
    static DomeUploadInputPhotoViewModel keepFieldType;

    static {
        DomeUploadPhotoKeepAlt.viewModelClassName = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.photo.DomeUploadInputPhotoViewModel";
    }

    public DomeUploadPhotoKeepAlt() {
        super();
    }
}
