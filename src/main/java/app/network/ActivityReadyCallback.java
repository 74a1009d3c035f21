/*
 * Single-method callback that is handed a DomeUploadActivity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public interface ActivityReadyCallback {
    void onReady(DomeUploadActivity activity);
}
