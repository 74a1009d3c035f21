/*
 * Captures every argument of FloatingMembershipBannerComposeKt.renderTitle and repeats that call
 * with the Composer supplied to invoke, then returns Unit. The second invoke argument is ignored
 * in favour of the stored change masks.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableTitleInvoker implements Function2 {
    private String title;
    private String subtitle;
    private String description;
    private Function0 onClick;
    private Modifier modifier;
    private int changedFlags;
    private int changedFlags2;

    public final Object invoke(final Object composer, final Object changed) {
        // Bit 0 of changedFlags is forced on before updateChangedFlags, so a stored 0 becomes 1.
        // changedFlags2 is passed as stored.
        FloatingMembershipBannerComposeKt.renderTitle(this.title, this.subtitle,
                this.description, this.onClick, this.modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.changedFlags2);
        return Unit.INSTANCE;
    }

    public ComposableTitleInvoker(String title, String subtitle, String description,
                                   Function0 onClick, Modifier modifier, int changedFlags,
                                   int changedFlags2) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
