/*
 * Gives a static setter that assigns the given session checker straight to the favorite color edit
 * activity's sessionChecker field. A null instance throws.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditActivity;


public final class FavoriteColorEditInjector implements InstanceInjector<DomeUploadFavoriteColorEditActivity> {

    public static void injectSessionChecker(DomeUploadFavoriteColorEditActivity instance,SessionChecker sessionChecker) {
        instance.sessionChecker=sessionChecker;
    }
}
