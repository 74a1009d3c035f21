/*
 * Restart lambda that runs SheetContent again with a stored index, tracked item and dismiss action
 * when Compose calls it with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ManageStateContentLambda implements Function2 {
    private final Function0 onDismiss;
    private final TrackedItem item;
    private final int index;
    private final int changedFlags;

    public ManageStateContentLambda(int index, TrackedItem item, Function0 onDismiss, int changedFlags) {
        this.index = index;
        this.item = item;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        TrackedItem item = this.item;
        Function0 onDismiss = this.onDismiss;
        // OR-ing 1 into the saved flags forces the restarted call to recompose; the lambda's
        // Integer argument is ignored.
        SheetContentKt.SheetContent(index, item, onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
