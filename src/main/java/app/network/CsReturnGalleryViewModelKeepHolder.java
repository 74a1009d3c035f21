package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery.SomeCsReturnGalleryViewModel;

// Keeps the view model class and its name for lookup by class name.
public final class CsReturnGalleryViewModelKeepHolder {

    static SomeCsReturnGalleryViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery.SomeCsReturnGalleryViewModel";
}
