/*
 * Recompose callback for the upload item list that keeps the current upload step, the item list,
 * the modifier and both flag masks, and passes all of them to UploadQueueScreenKt.UploadItemList
 * each time Compose invokes it with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel;

public final class ListStateComposable implements Function2 {
    private UploadQueueViewModel.UploadStep step;
    private List items;
    private Modifier modifier;
    private int changed;
    /**
     * Default-parameter mask from the first call, passed through unchanged so the same parameters
     * fall back to their defaults.
     */
    private int flags;

    public final Object invoke(Object obj, Object obj2) {
        UploadQueueViewModel.UploadStep step = this.step;
        List items = this.items;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The lowest bit of changed is set before normalization, which Compose reads as a forced
        // recomposition of the list.
        UploadQueueScreenKt.UploadItemList(step, items, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public ListStateComposable(UploadQueueViewModel.UploadStep step, List items, Modifier modifier, int changed, int flags) {
        this.step = step;
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }
}
