/*
 * Recompose callback that stores the retry handler and the changed mask, and calls
 * UploadQueueScreenKt.RetryContent again with them when given a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRetryComposable implements Function2 {
    private Function0 onRetry;
    private int changed;

    public final Object invoke(Object obj, Object obj2) {
        Function0 onRetry = this.onRetry;
        int changed = this.changed;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // OR-ing 1 into changed sets the force bit, so RetryContent recomposes instead of
        // skipping.
        UploadQueueScreenKt.RetryContent(onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ContentRetryComposable(Function0 onRetry, int changed) {
        this.onRetry = onRetry;
        this.changed = changed;
    }
}
