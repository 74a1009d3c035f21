/*
 * Captures one SelectTitle call with its title, modifier and click handler, so the title can be
 * redrawn later through invoke with a new composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleComposeLambda implements Function2 {
    private String title;
    private Modifier modifier;
    private Function0 onClick;
    private int changed;
    private int flags;

    public TitleComposeLambda(String title, Modifier modifier, Function0 onClick, int changed, int flags) {
        this.title = title;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The changedFlags argument is ignored. The stored mask gets bit 0 set, turning 2 into 3,
        // before updateChangedFlags.
        SelectContainerKt.SelectTitle(this.title, this.modifier, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
