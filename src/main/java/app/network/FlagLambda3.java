/*
 * Restart block for FolderComposeKt2.FolderIndicator. It reruns that composable with the enabled
 * and selected flags, plus the changed and defaults words recorded when the scope was registered.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagLambda3 implements Function2 {
    private boolean enabled;
    private boolean selected;
    private int changed;
    private int defaults;

    public FlagLambda3(boolean enabled, boolean selected, int changed, int defaults) {
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) p1;
        Integer boxedFlags = (Integer) p2;
        // Setting bit 0 of changed forces the rerun past shouldExecute, and defaults passes
        // straight through, so any parameter defaulted before is defaulted again.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        FolderComposeKt2.FolderIndicator(enabled, selected, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
