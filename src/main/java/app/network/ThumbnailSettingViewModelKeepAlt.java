/*
 * Pairs a public static string giving the fully qualified name of the imported view model with a
 * static field of that type, which stays null.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail.DomeVideoThumbnailSettingViewModel;

public final class ThumbnailSettingViewModelKeepAlt {
    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail.DomeVideoThumbnailSettingViewModel";
    static DomeVideoThumbnailSettingViewModel keepFieldType;
}
