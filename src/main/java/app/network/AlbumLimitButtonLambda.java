/*
 * Composable content that shows a small text button with a localized label and a right-arrow icon
 * only when the gallery item's count is above eight, and runs the supplied action when the button
 * is clicked. Otherwise it emits an empty group in the same position.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.ButtonSmallKt;
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel;

public final class AlbumLimitButtonLambda implements Function2 {
    private GalleryUiModel photo;
    private Function0 onClick;

    public AlbumLimitButtonLambda(GalleryUiModel galleryUiModel, Function0 function0) {
        this.photo = galleryUiModel;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        GalleryUiModel galleryUiModel = this.photo;
        Function0 function0 = this.onClick;
        Composer $composer = (Composer) obj;
        int $changed = ((Integer) obj2).intValue();
        // When the change flags and the composer allow skipping, the body is not run and the
        // composer jumps to the end of this group.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and trace end are paired, and both run only while a composition
                // trace is being recorded.
                ComposerKt.traceEventStart(266858921, $changed, -1, "net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeLensAlbumScreen.kt:187)");
            }
            // The comparison is strictly greater: a count of 8 shows nothing, and a count of 9
            // shows the button.
            if (galleryUiModel.getCount() > 8) {
                Composer composer = $composer;
                composer.startReplaceGroup(9789249);
                // Only the label, the click action and the icon are supplied. The other parameters
                // are passed as null, false or zero.
                ButtonSmallKt.btnTextSmall04_bdlBdDU(StringResources_androidKt.stringResource(StringIds.loc_sinsanglens_15, composer, 0), function0, null, null, Integer.valueOf(net.dravonix.designsystem.R.drawable.ic_arrow_right), false, false, false, null, 0, 0, null, $composer, 0, 0, 4076);
                composer.endReplaceGroup();
                $composer = composer;
            } else {
                Composer composer2 = $composer;
                // The empty branch still opens and closes its own group with a different key, so
                // the composer can tell when the button appears or disappears.
                composer2.startReplaceGroup(10196217);
                composer2.endReplaceGroup();
                $composer = composer2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
