/*
 * Composable content wrapper for the gallery screen. It calls
 * SomeCsReturnGalleryActivity.renderContent with the stored activity and integer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery.SomeCsReturnGalleryActivity;

public final class GalleryComposeLambda implements Function2 {
    private SomeCsReturnGalleryActivity activity;
    private int index;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the Composer argument is used and the second invoke argument is ignored.
        // renderContent's result is returned unchanged.
        return SomeCsReturnGalleryActivity.renderContent(activity, index, (Composer) p1);
    }

    public GalleryComposeLambda(SomeCsReturnGalleryActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}
