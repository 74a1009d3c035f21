/*
 * Stores one ExpirationOption with its modifier and its select and dismiss callbacks, and replays
 * ExpirationOptionsBottomSheetKt.ExpirationOptionItem with them whenever it is invoked with a
 * Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateActionComposable implements Function2 {
    private ExpirationOption option;
    private Modifier modifier;
    /**
     * Receives the selection; it is handed on to ExpirationOptionItem rather than called here.
     */
    private Function1 onSelect;
    private Function0 onDismiss;
    /**
     * Stays as given; invoke ORs 1 into a local copy, for example 0 to 1, before
     * updateChangedFlags.
     */
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object first, Object second) {
        ExpirationOption option = this.option;
        Modifier modifier = this.modifier;
        Function1 onSelect = this.onSelect;
        Function0 onDismiss = this.onDismiss;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) first;
        Integer integer = (Integer) second;
        // The Composer goes just before the two masks, the same order that each replay in these
        // files uses.
        ExpirationOptionsBottomSheetKt.ExpirationOptionItem(option, modifier, onSelect, onDismiss, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public StateActionComposable(ExpirationOption option, Modifier modifier, Function1 onSelect, Function0 onDismiss,
            int changed, int defaults) {
        this.option = option;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }
}
