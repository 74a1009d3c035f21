/*
 * Captures a CarryingMethodState and a DialogAction and replays PayListPopup with them each time
 * it is invoked with a Composer. Only one change-flag word is stored, and no further int argument
 * is passed.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeAction2 implements Function2 {
    private CarryingMethodState carryingMethodState;
    private DialogAction dialogAction;
    private int changedFlags;

    /**
     * The second invoke argument is ignored. The change word comes only from the stored
     * changedFlags, so a replay does not depend on what the caller passes there.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Invoke PayListPopup with the captured arguments and 'changed'
        PayListPopupKt.PayListPopup(
                this.carryingMethodState,
                this.dialogAction,
                (Composer) composerObj,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1) // Recalculate flags with the lowest bit set
        );
        return Unit.INSTANCE;
    }

    // Constructor with all required arguments
    public ComposableRecomposeAction2(CarryingMethodState carryingMethodState, DialogAction dialogAction, int changedFlags) {
        this.carryingMethodState = carryingMethodState;
        this.dialogAction = dialogAction;
        this.changedFlags = changedFlags;
    }
}
