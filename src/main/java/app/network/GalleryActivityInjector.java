package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery.SomeCsReturnGalleryActivity;

/**
 * Component contract that fills in the return/exchange gallery's injected members.
 */
public interface GalleryActivityInjector {
    void inject(SomeCsReturnGalleryActivity activity);
}
