/*
 * Compose content lambda that stores a dismiss handler, a confirm handler and a change-flag word,
 * and on invocation replays ChangeNotSavedAlertComposeKt.ChangeNotSavedAlert with them and the
 * supplied Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionPairContent implements Function2 {
    private Function0 onDismiss;
    private Function0 onConfirm;
    private int changed;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Function0 dismissHandler = onDismiss;
        Function0 confirmHandler = onConfirm;
        int changedFlags = changed;
        Composer composer = (Composer) composerObject;
        Integer changedInt = (Integer) changedObject;

        // Handlers go in dismiss-then-confirm order, matching the constructor. The flags are built
        // from the stored word with bit 0 set, e.g. 0 becomes 1, then run through
        // updateChangedFlags.
        ChangeNotSavedAlertComposeKt.ChangeNotSavedAlert(
                dismissHandler,
                confirmHandler,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    public ActionPairContent(Function0 onDismiss, Function0 onConfirm, int changed) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }
}
