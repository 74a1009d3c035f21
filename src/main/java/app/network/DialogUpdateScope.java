/*
 * Restart lambda that Compose calls to re-run showPermissionInfoDialog. It replays the dismiss
 * action, changed flags and defaults mask that were saved when the group ended.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogUpdateScope implements Function2 {
    // synthetic capture field
    private Function0 onDismiss;
    // synthetic capture field
    private int changed;
    // synthetic capture field
    private int defaultMask;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Setting bit 1 makes the rerun's dirty & 1 equal 1, which is passed as the second
        // argument of shouldExecute.
        IntroPermissionInfoDialog.showPermissionInfoDialog(onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    public DialogUpdateScope(Function0 function0, int i, int i2) {
        onDismiss = function0;
        changed = i;
        defaultMask = i2;
    }
}
