package app.network;

import net.dravonix.ssmarket.feature.common.camera.presentation.CommonCameraActivity;

/** The common camera screen's injector: CameraBaseActivity casts its component to it (the camera helper, the session checker). */
public interface CameraActivityCallback {
    void inject(CommonCameraActivity activity);
}
