/*
 * Restart block for FolderComposeKt2.FolderLabel. It reruns that composable with the captured
 * Modifier, text, enabled flag, and the changed and defaults words whenever it is invoked with a
 * Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedTextLambda implements Function2 {
    private Modifier modifier;
    private String text;
    private boolean enabled;
    private int changed;
    private int defaults;

    public ModifiedTextLambda(Modifier modifier, String text, boolean enabled, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Modifier modifier = this.modifier;
        String text = this.text;
        boolean enabled = this.enabled;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) p1;
        Integer boxedFlags = (Integer) p2;
        // Setting bit 0 forces the rerun past shouldExecute; the flags are built from the stored
        // changed word alone, not from the value in p2.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        FolderComposeKt2.FolderLabel(modifier, text, enabled, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
