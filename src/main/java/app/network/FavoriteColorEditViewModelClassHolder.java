/*
 * Holds the favorite color edit view model's fully qualified class name in a public, reassignable
 * static string, next to a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditViewModel;

public final class FavoriteColorEditViewModelClassHolder {

    public static String className = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditViewModel";


    static DomeUploadFavoriteColorEditViewModel keepFieldType;
}
