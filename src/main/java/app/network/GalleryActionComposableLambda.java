/*
 * Re-runs the return list item composable with a saved set of arguments, so Compose can call it
 * again with the same state and callbacks when that item needs to recompose.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GalleryActionComposableLambda implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        CsReturnListItemCompose.CsReturnListItem(
            this.itemState,
            this.onPrevious,
            this.onNext,
            this.onStop,
            this.onClose,
            (Composer) p1,
            RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
            this.flags
        );
        return Unit.INSTANCE;
    }

    private final ReturnItemState itemState;
    private final Function0 onStop;
    private final Function0 onClose;
    private final Function0 onPrevious;
    private final Function0 onNext;
    private final int changed;

    private final int flags;

    public GalleryActionComposableLambda(ReturnItemState param1, Function0 param2, Function0 param3, Function0 param4, Function0 param5, int param6, int param7) {
        this.itemState = param1;
        this.onPrevious = param2;
        this.onNext = param3;
        this.onStop = param4;
        this.onClose = param5;
        this.changed = param6;
        this.flags = param7;
    }
}
