/*
 * Contract with one method that receives a DomeUploadColorImageSelectionActivity to inject.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.colorimage.DomeUploadColorImageSelectionActivity;

public interface ColorImageActivityInjector {
    void injectColorImageActivity(DomeUploadColorImageSelectionActivity activity);
}
