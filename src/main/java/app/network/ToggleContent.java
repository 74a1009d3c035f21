/*
 * Rebuilds the ToggleButton composable when it is recomposed. The constructor stores the enabled
 * switch, the modifier, the toggle callback and two flag words. invoke calls ToggleButton again
 * with those values and the composer it receives, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    private boolean enabled;
    private Modifier modifier;
    private Function0 onToggle;
    private int changedFlags;
    private int extraFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        Function0 onToggle = this.onToggle;
        int changedFlags = this.changedFlags;
        int extraFlags = this.extraFlags;

        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;

        // The lowest bit is ORed into the first flag word and then normalised by
        // updateChangedFlags. For example, 4 becomes 5. The second word stays as captured.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        BuildingContainerKt.ToggleButton(enabled, modifier, onToggle, composer, flags, extraFlags);

        return Unit.INSTANCE;
    }

    public ToggleContent(boolean enabled, Modifier modifier, Function0 onToggle, int changedFlags, int extraFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
