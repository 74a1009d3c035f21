/*
 * Holds the favorite color edit view model's fully qualified name in a public, reassignable static
 * string, next to a static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditViewModel;

public final class FavoriteColorEditViewModelHolder {

    public static String name = "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditViewModel";

    static DomeUploadFavoriteColorEditViewModel keepFieldType;
}
