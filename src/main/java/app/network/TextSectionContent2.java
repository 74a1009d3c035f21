/*
 * Compose callback that draws ExtraBox.TextSection again with its captured label, hint, click
 * callback, enabled and checked states, modifier and flags. It takes the composer from its first
 * argument, ignores the second and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextSectionContent2 implements Function2 {
    private String label;
    private String hint;
    private Function0 onClick;
    private boolean enabled;
    private Modifier modifier;
    private boolean checked;
    private int changed;
    private int extraFlags;
    public TextSectionContent2(String label, String hint, Function0 onClick, boolean enabled, Modifier modifier, boolean checked, int changed, int extraFlags) {
        super();
        this.label = label;
        this.hint = hint;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.checked = checked;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    public final Object invoke(Object p1, Object p2) {
        // Bit 0 of changed is set before updateChangedFlags, so a stored 2 is passed as 3;
        // extraFlags is passed through as stored.
        ExtraBox.TextSection(this.label, this.hint, this.onClick, this.enabled, this.modifier, this.checked, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
