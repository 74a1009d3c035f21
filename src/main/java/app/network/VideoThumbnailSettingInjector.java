/*
 * Declares one entry point that fills in the dependencies of a DomeVideoThumbnailSettingActivity
 * instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail.DomeVideoThumbnailSettingActivity;

public interface VideoThumbnailSettingInjector {
    public void inject(DomeVideoThumbnailSettingActivity injectable);
}
