/*
 * Captures the arguments of one OptionGroupKt.SoldOutOption call (an option, a modifier, click and
 * dismiss callbacks and two flag words) and issues that call again when invoked with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionPriceLambda implements Function2 {
    private SoldOutOptionModel option;
    private Modifier modifier;
    private Function0 onClick;
    private Function0 onDismiss;
    private int changed;
    private int flags;
    /**
     * The call-time Integer is unused. The stored changed value gets bit 0 set through
     * updateChangedFlags, which forces the rerun, while flags is passed as is.
     */
    @Override public final Object invoke(Object composer, Object changed) { SoldOutOptionModel option = this.option; Modifier modifier = this.modifier; Function0 onClick = this.onClick; Function0 onDismiss = this.onDismiss; int changed2 = this.changed; int flags = this.flags; OptionGroupKt.SoldOutOption(option, modifier, onClick, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed2 | 1), flags); return Unit.INSTANCE; }

public OptionPriceLambda(SoldOutOptionModel option, Modifier modifier, Function0 onClick, Function0 onDismiss, int changed, int flags) {this.option = option;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.flags = flags;}
}
