/*
 * Function2 that holds a GalleryPermissionActivity and a changed value, and forwards both with the
 * Composer to the static GalleryPermissionActivity.renderContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HostContentLambda implements Function2 {
    private GalleryPermissionActivity activity;
    private int changed;

    public HostContentLambda(GalleryPermissionActivity pActivity, int pChanged) {
        activity = pActivity;
        changed = pChanged;
    }

    @Override
    public final Object invoke(Object pComposer, Object pChanged) {
        GalleryPermissionActivity a = activity;
        int i = changed;
        Composer composer = (Composer) pComposer;
        Integer changed = (Integer) pChanged;
        // The stored changed value is what gets passed; the Integer given to invoke is only cast.
        return GalleryPermissionActivity.renderContent(a, i, composer);
    }
}
