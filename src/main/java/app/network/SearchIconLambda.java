/*
 * Composable body that draws the design system's search icon at 24 dp, with the captured onClick
 * attached, using the Composer and the mask passed to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.R;
import net.dravonix.designsystem.component.IconKt;

public final class SearchIconLambda implements Function2 {
    private Function0 onClick;

    public SearchIconLambda(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object intVal) {
        Function0 onClick = this.onClick;
        Composer c = (Composer) composer;
        int mask = ((Integer) intVal).intValue();
        // shouldExecute receives whether the low two mask bits differ from 2, plus bit 0; a mask
        // of 2 gives false and 0, for example. When it declines, the icon call is skipped.
        if (c.shouldExecute((mask & 3) != 2, mask & 1)) {
            // Trace start and end are emitted only while tracing is on, and they bracket the icon
            // call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1140285643, mask, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.TopToolBar.<anonymous> (DomeUploadColorSelectionContent.kt:221)");
            }
            IconKt.Icon_53O_In0(R.drawable.ic_search, Dp.constructor_impl(24.0F), onClick, null, 0L, false, false, c, 48, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping to the group end leaves the previously composed icon in place.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
