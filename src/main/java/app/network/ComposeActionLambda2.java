/*
 * Restart block for FolderManagementComposable.FolderManagement. It reruns that composable with
 * the captured onClick and with the changed and defaults words stored when this object was built.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda2 implements Function2 {
    private Function0 onClick;
    private int changed;
    private int defaults;

    public ComposeActionLambda2(Function0 onClick, int changed, int defaults) {
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) p1;
        Integer boxedFlags = (Integer) p2;
        // Setting the low bit marks the rerun as forced, because shouldExecute reads bit 0 as a
        // force flag, so the composable runs instead of skipping.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        FolderManagementComposable.FolderManagement(onClick, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
