/*
 * Composable body that shows a small text button for the gallery item at state.selectedIndex, or
 * an empty group when no item is at that index. The button label is the item's display name, and
 * its click action is a LaunchBottomSheetAction built from the captured coroutine scope and sheet
 * state. That action is remembered in the composition so recompositions reuse it. Compose's skip
 * check and optional tracing wrap the whole body.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.ButtonSmallKt;
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel;
import kotlinx.coroutines.CoroutineScope;

public final class GalleryButtonLambda implements Function2 {
    private GalleryState2 state;
    private CoroutineScope scope;
    private BottomSheetState sheetState;

    @Override
    public final Object invoke(Object p1, Object p2) {
        GalleryState2 state = this.state;
        CoroutineScope scope = this.scope;
        BottomSheetState sheetState = this.sheetState;
        Composer $composer = (Composer) p1;
        int $changed = ((Integer) p2).intValue();
        // ($changed & 3) != 2 is false only when the low two bits equal 2. For example, $changed =
        // 2 passes false and lets shouldExecute skip the body, which then goes to skipToGroupEnd.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(454831712, $changed, -1, "net.dravonix.ssmarket.feature.some.csreturn.presentation.gallery.SomeCsReturnGalleryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeCsReturnGalleryScreen.kt:175)");
            }
            // getOrNull returns null for a negative index or one at or past the list size. For
            // example, selectedIndex 3 on a three-item list gives null, which takes the
            // empty-group branch.
            GalleryUiModel orNull = (GalleryUiModel) CollectionsKt.getOrNull((List) state.items, state.selectedIndex);
            if (orNull != null) {
                // Each branch opens a group with its own key, so Compose can tell which branch was
                // composed last time. The else branch opens and closes an empty group.
                $composer.startReplaceGroup(-730054651);
                String displayName = orNull.getDisplayName();
                int ic_arrow_open = net.dravonix.designsystem.R.drawable.ic_arrow_open;
                boolean changedInstance = $composer.changedInstance(scope);
                boolean changed = $composer.changed(sheetState);
                Object rememberedValue = $composer.rememberedValue();
                // The action is rebuilt only if the scope instance or the sheet state changed, or
                // if nothing is remembered yet on first composition. Otherwise the same Function0
                // instance is reused.
                if (changedInstance | changed || rememberedValue == Composer.Companion_2.getEmpty()) {
                    rememberedValue = new LaunchBottomSheetAction(scope, sheetState);
                    $composer.updateRememberedValue(rememberedValue);
                }
                Function0 function = (Function0) rememberedValue;
                Integer icon = ic_arrow_open;
                Composer composer1 = $composer;
                // Only the label, the click action and the icon are supplied; every other
                // parameter gets null, false or 0.
                ButtonSmallKt.btnTextSmall04_bdlBdDU(displayName, function, null, null, icon, false, false, false, null, 0, 0, null, composer1, 0, 0, 4076);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-729427614);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public GalleryButtonLambda(GalleryState2 state, CoroutineScope scope, BottomSheetState sheetState) {
        this.state = state;
        this.scope = scope;
        this.sheetState = sheetState;
    }
}
