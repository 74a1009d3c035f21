/*
 * Pairs a public static string holding the imported view model class's fully qualified name with a
 * static field of that type, which is never assigned.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail.DomeVideoThumbnailSettingViewModel;

public final class ThumbnailSettingViewModelKeep {
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail.DomeVideoThumbnailSettingViewModel";
    static DomeVideoThumbnailSettingViewModel keepFieldType;
}
