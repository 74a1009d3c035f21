/*
 * Captures every argument of FloatingMembershipBannerComposeKt.render and repeats that call with
 * the Composer supplied to invoke, then returns Unit. The second invoke argument is not read; the
 * two stored change masks are passed instead.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLabelInvoker implements Function2 {
    private boolean enabled;
    private String label;
    private String description;
    private String value;
    private Function0 onClick;
    private Modifier modifier;
    private int changedFlags;
    private int changedFlags2;

    public final Object invoke(final Object composer, final Object changed) {
        // changedFlags has bit 0 set before updateChangedFlags sees it, so a stored 4 becomes 5,
        // while changedFlags2 goes through unchanged. The first invoke argument must be a
        // Composer, or the cast throws.
        FloatingMembershipBannerComposeKt.render(this.enabled, this.label,
                this.description, this.value, this.onClick, this.modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.changedFlags2);
        return Unit.INSTANCE;
    }

    public ComposableLabelInvoker(boolean enabled, String label, String description, String value,
                                   Function0 onClick, Modifier modifier, int changedFlags,
                                   int changedFlags2) {
        this.enabled = enabled;
        this.label = label;
        this.description = description;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
