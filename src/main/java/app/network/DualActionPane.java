/*
 * Restart lambda for VideoInfoBottomSheet.Content. It keeps the two click handlers and the changed
 * flags from the original call and replays them with the composer that Compose supplies on
 * recomposition.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualActionPane implements Function2 {
    private Function0 onFirstClick;
    private Function0 onSecondClick;
    private int changedFlags;

    @Override
    public final Object invoke(Object object, Object object2) {
        Function0 onFirstClick = this.onFirstClick;
        Function0 onSecondClick = this.onSecondClick;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) object;
        // The first handler fills Content's first slot and the second fills its second slot, so
        // swapping the constructor arguments swaps which callback Content gets in each position.
        VideoInfoBottomSheet.Content(onFirstClick, onSecondClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public DualActionPane(Function0 function0, Function0 function02, int n) {
        this.onFirstClick = function0;
        this.onSecondClick = function02;
        this.changedFlags = n;
    }
}
