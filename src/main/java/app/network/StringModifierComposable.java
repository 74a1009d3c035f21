/*
 * Function2 that re-invokes DisabledServiceOverlayKt.showOverlay with the stored title, modifier
 * and masks plus the Composer from its first argument; it ignores the second argument and returns
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringModifierComposable implements Function2 {
    private String title;
    private Modifier modifier;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object p0, Object p1) {
        String forwardedTitle = this.title;
        Modifier forwardedModifier = this.modifier;
        int forwardedChanged = this.changed;
        int forwardedFlags = this.flags;
        Composer receiver = (Composer) p0;
        // changed gets bit 0 set (a stored 6 becomes 7) before updateChangedFlags; flags pass
        // through as stored after the adjusted mask.
        DisabledServiceOverlayKt.showOverlay(forwardedTitle, forwardedModifier, receiver, RecomposeScopeImplKt.updateChangedFlags((forwardedChanged | 1)), forwardedFlags);
        return Unit.INSTANCE;
    }

    public StringModifierComposable(String title, Modifier modifier, int changed, int flags) {
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;

    }
}
