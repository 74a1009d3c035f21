/*
 * Calls SinsangPayError again with the modifier, text, click callback and flag values captured at
 * construction; the Composer comes from the first argument and the second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose lambda for SinsangPayError
public final class SinsangCashButtonLambda implements Function2 {
    private final int changed;
    private final int flags;
    private final Modifier modifier;
    private final String text;
    private final Function0 onClick;
    @Override
    public final Object invoke(Object p1, Object p2) {
        final Modifier modifier = this.modifier;
        final String text = this.text;
        final Function0 onClick = this.onClick;
        // The lowest bit is set before updateChangedFlags, so a captured changed of 0 becomes 1
        // and 1 stays 1; flags passes through unchanged.
        final int changed = 1 | this.changed;
        final int flags = this.flags;
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        final Composer composer = (Composer) p1;
        SinsangPayErrorKt.SinsangPayError(modifier, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed), flags);
        return Unit.INSTANCE;
    }
    
    public SinsangCashButtonLambda(final Modifier modifier, final String text, final Function0 onClick, final int changed, final int flags) {
        super();
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }
}
