/*
 * Declares the injection callback that receives the favorite color edit activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditActivity;

public interface FavoriteColorEditCallbacks {
    void inject(DomeUploadFavoriteColorEditActivity activity);
}
