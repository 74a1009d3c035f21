/*
 * Re-invokes DomeUploadDetailSizeComposeKt.DetailSizeEditor with a captured Modifier and defaults
 * mask each time it is called with a Composer, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizeEditorLambda implements Function2 {
    private Modifier modifier;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Modifier mod = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composerObj = (Composer) composer;
        Integer flags = (Integer) changedFlags;
        // Only the changed mask is altered: its lowest bit is set before updateChangedFlags, so 2
        // becomes 3, while defaults passes through unchanged.
        DomeUploadDetailSizeComposeKt.DetailSizeEditor(mod, composerObj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public SizeEditorLambda(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
