/*
 * Recompose callback for the upload progress header that captures the retry handler, the current
 * upload step, two counters, the modifier, and the changed and default masks. When Compose invokes
 * it with a Composer, it passes all of these to UploadQueueScreenKt.UploadProgressHeader in the
 * same order in which the constructor received them.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.queue.UploadQueueViewModel;

public final class UploadQueueContentComposable implements Function2 {
    private Function0 onRetry;
    private UploadQueueViewModel.UploadStep step;
    private int count;
    private int total;
    private Modifier modifier;
    private int changed;
    /**
     * Default-parameter mask from the first call, forwarded unchanged so the header resolves
     * omitted arguments the same way.
     */
    private int flags;

    public final Object invoke(Object obj, Object obj2) {
        Function0 onRetry = this.onRetry;
        UploadQueueViewModel.UploadStep step = this.step;
        int count = this.count;
        int total = this.total;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // OR-ing 1 into changed sets the force bit, so the header recomposes with the stored step
        // and counters instead of being skipped.
        UploadQueueScreenKt.UploadProgressHeader(onRetry, step, count, total, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public UploadQueueContentComposable(Function0 onRetry, UploadQueueViewModel.UploadStep step, int count, int total, Modifier modifier, int changed, int flags) {
        this.onRetry = onRetry;
        this.step = step;
        this.count = count;
        this.total = total;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }
}
