/*
 * Composable content that lays out the items with DomeUploadInputGrid, where a remembered
 * FabricChipContent2 built around the info callback draws each cell. When the changed mask shows
 * nothing needs redoing, it skips the whole group.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class FabricInputGridContent implements Function2 {
    private ArrayList items;
    private Function1 onInfo;

    public FabricInputGridContent(ArrayList items, Function1 onInfo) {
        this.items = items;
        this.onInfo = onInfo;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        ArrayList items = this.items;
        Function1 onInfo = this.onInfo;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // The lowest two bits decide whether to skip. For changed = 2, (2 & 3) == 2 and bit 0 is
        // clear, so the composer may skip to the group end. For changed = 3 the content runs.
        if ((composer.shouldExecute((changed & 3) != 2, changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2146611202, changed, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.DomeUploadFabricInputGrid.<anonymous>.<anonymous>.<anonymous> (DomeUploadInputFabricPane.kt:126)");
            }

            // The ArrayList is handed to the grid as a plain List. The chip lambda is remembered
            // under a fixed key, so it is reused across recompositions instead of being rebuilt.
            List itemList = (List)items;
            // Two-column grid of fabric chips.
            DomeUploadInputGridKt.DomeUploadInputGrid(itemList, 2, null, 0.0F, 0.0F, (Function4) ComposableLambdaKt.rememberComposableLambda(-719877216, true, new FabricChipContent2(onInfo), composer, 54), composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
