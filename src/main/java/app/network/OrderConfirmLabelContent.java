/*
 * Holds a title, subtitle, long color, modifier and two change-flag words, and on invoke renders
 * AdditionalPayContainerKt.AdditionalPayContainer with them using the supplied Composer, ignoring
 * invoke's second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderConfirmLabelContent implements Function2 {
    private final String title;
    private final String subtitle;
    private final long color;
    private final Modifier modifier;
    private final int changed;
    private final int changed1;

    public OrderConfirmLabelContent(String title, String subtitle, long color, Modifier modifier, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The lowest bit is set on changed before updateChangedFlags, while changed1 goes through
        // as is, so the repeated call gets the original flags plus that bit.
        AdditionalPayContainerKt.AdditionalPayContainer(this.title, this.subtitle, this.color, this.modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
