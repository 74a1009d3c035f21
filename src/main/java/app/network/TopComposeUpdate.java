/*
 * Restart callback for TopContent that keeps the modifier and both flag words and calls TopContent
 * again with the composer passed to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopComposeUpdate implements Function2 {
    private int changed;
    private int extra;
    private Modifier modifier;

    public TopComposeUpdate(Modifier modifier, int changed, int extra) {
        this.modifier = modifier;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changed gets bit 0 set (for example, 8 becomes 9), while extra and the modifier are
        // forwarded unchanged, and changedArg is ignored.
        TopComposeKt4.TopContent(modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extra);
        return Unit.INSTANCE;
    }
}
