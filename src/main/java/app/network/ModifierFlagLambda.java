/*
 * Replays a call to SearchBaseScreenKt.FlagContent with the int, enabled flag, Modifier and click
 * action captured at construction, using the Composer passed to invoke. The captured defaults mask
 * is forwarded unchanged, while the changed mask gets its lowest bit set and then goes through
 * updateChangedFlags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierFlagLambda implements Function2 {
    private int flags;
    private boolean enabled;
    private Modifier modifier;
    private Function0 onClick;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int flags = this.flags;
        boolean enabled = this.enabled;
        Modifier mod = this.modifier;
        Function0 onClick = this.onClick;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composerObj = (Composer) composer;
        Integer flagsObj = (Integer) changedFlags;
        // Example: a captured changed of 0x30 is passed as updateChangedFlags(0x31), and defaults
        // stays as captured.
        SearchBaseScreenKt.FlagContent(flags, enabled, mod, onClick, composerObj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public ModifierFlagLambda(int flags, boolean enabled, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.flags = flags;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
