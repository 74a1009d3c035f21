/*
 * Two-argument block that re-runs ExpirationScreen with the state, enabled flag, modifier,
 * callbacks and flag masks captured at construction. Only the Composer comes from the caller. The
 * captured changed mask is adjusted before each call, while defaults is passed through untouched.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableExpirationBlock implements Function2 {
    private ExpirationScreenState state;
    private boolean enabled;
    private Modifier modifier;
    private Function1 onSelect;
    private Function0 onBack;
    /**
     * Mask recorded at construction; nothing here modifies it afterwards.
     */
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ExpirationScreenState state = this.state;
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        Function1 onSelect = this.onSelect;
        Function0 onBack = this.onBack;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer p1x = (Composer) p1;
        Integer p2x = (Integer) p2;
        // changed | 1 sets the lowest bit before updateChangedFlags rewrites the mask; for
        // example, a captured changed of 6 becomes 7 before that call.
        ExpirationScreenKt.ExpirationScreen(state, enabled, modifier, onSelect, onBack, p1x, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public ComposableExpirationBlock(ExpirationScreenState state, boolean enabled, Modifier modifier, Function1 onSelect, Function0 onBack, int changed, int defaults) {
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }
}
