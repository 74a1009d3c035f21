/*
 * Holds the item reference, selected flag, modifier and click handler of one
 * GoodsSelectionButtonKt.GoodsSelectionButton call. It replays that call whenever the Compose
 * runtime restarts its scope.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes GoodsSelectionButton with the captured arguments.
public final class StateContentLambda3 implements Function2 {
    private InventoryActions.ItemRef itemRef;
    private boolean selected;
    private Modifier modifier;
    private Function0 onClick;
    private int changedFlags;
    private int defaultFlags;

    /**
     * The selected flag is a primitive copied at construction, so each replay passes that same
     * value. The runtime's changed argument is dropped, and the saved mask is sent with bit 0 set
     * via updateChangedFlags.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        InventoryActions.ItemRef itemRef = this.itemRef;
        boolean selected = this.selected;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) composerArg;
        GoodsSelectionButtonKt.GoodsSelectionButton(itemRef, selected, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public StateContentLambda3(InventoryActions.ItemRef itemRef, boolean selected, Modifier modifier, Function0 onClick, int changedFlags, int defaultFlags) {
        this.itemRef = itemRef;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
