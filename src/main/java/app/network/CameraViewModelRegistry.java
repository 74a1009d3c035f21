package app.network;

import net.dravonix.ssmarket.feature.common.camera.presentation.CommonCameraViewModel;

/**
 * Keeps the CommonCameraViewModel class name as a string, beside a field of that type that is
 * never assigned.
 */
public final class CameraViewModelRegistry {
    public static String className = "net.dravonix.ssmarket.feature.common.camera.presentation.CommonCameraViewModel";
    static CommonCameraViewModel keepFieldType;
}
