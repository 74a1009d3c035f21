package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.photo.DomeUploadInputPhotoViewModel;

/**
 * Holds the fully qualified class name of the photo input view model in a static string set at
 * class load, plus an unassigned static field of that type.
 */
public final class DomeUploadPhotoKeep {
    public static String viewModelClassName;
    static DomeUploadInputPhotoViewModel keepFieldType;

    static {
        DomeUploadPhotoKeep.viewModelClassName = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.photo.DomeUploadInputPhotoViewModel";
    }

    public DomeUploadPhotoKeep() {
        super();
    }
}
