/*
 * Recompose callback for the whole upload queue content that captures the retry and clear
 * handlers, the upload step, the item list, two counters, and the changed and default masks. Each
 * invocation with a Composer calls UploadQueueScreenKt.UploadQueueContent again with these values
 * in the order in which the constructor received them.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel;

public final class UploadQueueListComposable implements Function2 {
    private Function0 onRetry;
    private Function0 onClear;
    private UploadQueueViewModel.UploadStep step;
    private List items;
    private int count;
    private int total;
    private int changed;
    private int flags;

    /**
     * Despite its name, the first argument is the Composer, and the second is cast to Integer.
     */
    public final Object invoke(Object composer, Object composer2) {
        Function0 onRetry = this.onRetry;
        Function0 onClear = this.onClear;
        UploadQueueViewModel.UploadStep step = this.step;
        List items = this.items;
        int count = this.count;
        int total = this.total;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer3 = (Composer) composer;
        Integer num = (Integer) composer2;
        // The lowest bit of changed is set before normalization, which Compose treats as a forced
        // recomposition, so the content is redrawn with the stored arguments.
        UploadQueueScreenKt.UploadQueueContent(onRetry, onClear, step, items, count, total, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public UploadQueueListComposable(Function0 onRetry, Function0 onClear, UploadQueueViewModel.UploadStep step, List items, int count, int total, int changed, int flags) {
        this.onRetry = onRetry;
        this.onClear = onClear;
        this.step = step;
        this.items = items;
        this.count = count;
        this.total = total;
        this.changed = changed;
        this.flags = flags;
    }
}
