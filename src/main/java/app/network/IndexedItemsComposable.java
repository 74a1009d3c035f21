/*
 * Draws a list by calling itemContent once per item, in list order, with the item's zero-based
 * index, the item, the composer and a flags value of 0. If the incoming flags word shows no change
 * and the composer allows it, the whole group is skipped instead. Always returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class IndexedItemsComposable implements Function2 {
    private List items;
    private Function4 itemContent;

    @Override
    public final Object invoke(Object o1, Object o2) {
        List list = this.items;
        Function4 itemContent = this.itemContent;
        Composer composer = (Composer) o1;
        int changed = ((Integer) o2).intValue();
        // Runs the body unless the low two bits equal 2: changed 2 gives false with bit 0 clear,
        // so the composer may skip, while changed 3 or 0 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace start and end calls are made only while tracing is on, so they bracket
                // exactly the item loop.
                ComposerKt.traceEventStart(801048711, changed, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.common.DomeUploadInputGrid.<anonymous> (DomeUploadInputGrid.kt:29)");
            }
            Iterator it = list.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object item = it.next();
                // index turns negative only after more than Integer.MAX_VALUE items, and
                // throwIndexOverflow reports that case.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Each item gets flags 0, so no change information is passed down to itemContent.
                itemContent.invoke(Integer.valueOf(index), item, composer, 0);
                index++;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, no item is drawn and the composer moves to the end of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public IndexedItemsComposable(List items, Function4 itemContent) {
        this.items = items;
        this.itemContent = itemContent;
    }
}
