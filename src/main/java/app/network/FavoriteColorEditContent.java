/*
 * Wraps the favorite color edit content composable as a two-argument function, keeping the
 * activity and $$changed from construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit.DomeUploadFavoriteColorEditActivity;

public final class FavoriteColorEditContent implements Function2 {
    private int $$changed;

    private DomeUploadFavoriteColorEditActivity activity;

    public FavoriteColorEditContent(DomeUploadFavoriteColorEditActivity activity,int $$changed) {
        this.activity=activity;
        this.$$changed=$$changed;
    }
    @Override
    public final Object invoke(Object p1,Object p2) {
        DomeUploadFavoriteColorEditActivity activity = this.activity;
        int $$changed = this.$$changed;
        return DomeUploadFavoriteColorEditActivity.FavoriteColorEditContent(activity, $$changed, (Composer)(p1));
    }
}
