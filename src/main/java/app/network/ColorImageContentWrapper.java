/*
 * Restart lambda for the ColorImageSelectionItem composable. It captures that call's seven
 * arguments and, when Compose invokes it with a composer, calls the composable again with the same
 * values. The flags argument of invoke is ignored; only the captured changed mask is used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorImageContentWrapper implements Function2 {
    public ColorImageContentWrapper(MediaItem mediaItem, String label, int index, int count, ColorItem item, Function1 onSelect, int changed) {
        this.mediaItem = mediaItem;
        this.label = label;
        this.index = index;
        this.count = count;
        this.item = item;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        MediaItem mediaItem = this.mediaItem;
        String label = this.label;
        int index = this.index;
        int count = this.count;
        ColorItem item = this.item;
        Function1 onSelect = this.onSelect;
        int changed = this.changed;
        // ORing in 1 sets the lowest changed bit, which forces the restarted call to run its body
        // instead of skipping. updateChangedFlags then adjusts the mask for the restart.
        DomeUploadColorImageSelectionScreen.ColorImageSelectionItem(mediaItem, label, index, count, item, onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private MediaItem mediaItem;
    private String label;
    private int index;
    private int count;
    private ColorItem item;
    private Function1 onSelect;
    private int changed;
}
