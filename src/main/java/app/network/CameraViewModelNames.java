package app.network;

import net.dravonix.ssmarket.feature.common.camera.presentation.CommonCameraViewModel;

/**
 * Holds the fully qualified CommonCameraViewModel name as a string, beside an unassigned field of
 * that type.
 */
public final class CameraViewModelNames {
    static CommonCameraViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.common.camera.presentation.CommonCameraViewModel";
}
