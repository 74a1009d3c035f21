/*
 * Captures every argument of FloatingMembershipBannerComposeKt.renderToggle and repeats that call
 * with the Composer supplied to invoke, then returns Unit. The second invoke argument is not read.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableToggleInvoker implements Function2 {
    private boolean enabled;
    private String label;
    private Function0 onClick;
    private Modifier modifier;
    private int changedFlags;
    private int changedFlags2;

    public ComposableToggleInvoker(boolean enabled, String label, Function0 onClick,
                                    Modifier modifier, int changedFlags, int changedFlags2) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public final Object invoke(final Object composer, final Object changed) {
        // Only changedFlags gets bit 0 set, so a stored 2 becomes 3 before updateChangedFlags.
        // changedFlags2 is passed as stored.
        FloatingMembershipBannerComposeKt.renderToggle(this.enabled, this.label, this.onClick,
                this.modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.changedFlags2);
        return Unit.INSTANCE;
    }
}
