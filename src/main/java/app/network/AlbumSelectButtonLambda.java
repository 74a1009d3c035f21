/*
 * Composable content for the album picker button. It looks up the selected gallery item and, if
 * there is one, shows a small button with that item's display name and an open-arrow icon.
 * Clicking the button shows the bottom sheet through a remembered AlbumOpenAction. When no item is
 * found, an empty group is emitted instead.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.designsystem.component.ButtonSmallKt;
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel;

public final class AlbumSelectButtonLambda implements Function2 {
    private GalleryPermissionState state;
    private CoroutineScope scope;
    private BottomSheetState sheetState;

    public AlbumSelectButtonLambda(GalleryPermissionState galleryPermissionState, CoroutineScope launchScope, BottomSheetState bottomSheetState) {
        this.state = galleryPermissionState;
        this.scope = launchScope;
        this.sheetState = bottomSheetState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        GalleryPermissionState galleryPermissionState = this.state;
        CoroutineScope launchScope = this.scope;
        BottomSheetState bottomSheetState = this.sheetState;
        Composer $composer = (Composer) obj;
        int $changed = ((Integer) obj2).intValue();
        // If skipping is allowed and nothing relevant changed, the composer jumps to the group end
        // and none of the lookup below runs.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(940194514, $changed, -1, "net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeLensAlbumScreen.kt:226)");
            }
            // getOrNull returns null for any index outside 0 to size minus 1. For example,
            // selectedIndex -1, or 5 in a list of 5, hides the button instead of throwing.
            GalleryUiModel galleryUiModel = (GalleryUiModel) CollectionsKt.getOrNull((List) galleryPermissionState.items, galleryPermissionState.selectedIndex);
            if (galleryUiModel != null) {
                Composer composer = $composer;
                composer.startReplaceGroup(1853261395);
                String displayName = galleryUiModel.getDisplayName();
                int iconRes = net.dravonix.designsystem.R.drawable.ic_arrow_open;
                // changedInstance compares the scope by identity, while changed compares the sheet
                // state by equality. Both results decide whether the remembered action is still
                // valid.
                boolean scopeChanged = composer.changedInstance(launchScope);
                boolean sheetStateChanged = composer.changed(bottomSheetState);
                // Reuse the open action while the scope and sheet state stay the same.
                Object onOpenClick = composer.rememberedValue();
                // A new action is built on first composition, when the slot is empty, or when
                // either captured value changed. Otherwise the stored instance is reused, so the
                // button keeps receiving the same callback object.
                if (scopeChanged | sheetStateChanged || onOpenClick == Composer.Companion.getEmpty()) {
                    onOpenClick = new AlbumOpenAction(launchScope, bottomSheetState);
                    // The new action is written to the same slot that was read, so the next
                    // recomposition finds it there.
                    composer.updateRememberedValue(onOpenClick);
                }
                ButtonSmallKt.btnTextSmall04_bdlBdDU(displayName, (Function0) onOpenClick, null, null, Integer.valueOf(iconRes), false, false, false, null, 0, 0, null, $composer, 0, 0, 4076);
                composer.endReplaceGroup();
                $composer = composer;
            } else {
                Composer composer2 = $composer;
                // The empty branch has its own group key, so switching between having and not
                // having a selection is seen as a structural change.
                composer2.startReplaceGroup(1853888432);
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
