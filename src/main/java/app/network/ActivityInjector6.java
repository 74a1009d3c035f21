/*
 * Declares a single method that member-injects a detail size activity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.sizedetail.DomeUploadDetailSizeActivity;

public interface ActivityInjector6 {
    void inject(DomeUploadDetailSizeActivity activity);
}
