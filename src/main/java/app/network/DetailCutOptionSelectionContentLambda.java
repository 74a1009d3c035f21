/*
 * Stores a boolean, an OptionSelectionState, a dismiss action, a two-argument select action and
 * two flag ints, so DetailCutOptionSelection.Show can be called again with the same inputs. The
 * Integer that invoke receives is ignored. The two callbacks are handed over as they were
 * captured, so Show decides when they run.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailCutOptionSelectionContentLambda implements Function2 {
    private boolean flag;
    private OptionSelectionState state;
    private Function0 onDismiss;
    private Function2 onSelect;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object o, Object o1) {
        boolean flag = this.flag;
        OptionSelectionState state = this.state;
        Function0 onDismiss = this.onDismiss;
        Function2 onSelect = this.onSelect;
        int changed = this.changed;
        int flags = this.flags;
        Composer composer = (Composer) o;
        Integer ignored = (Integer) o1;
        // The arguments keep the constructor's order. Only changed is altered: bit 1 is set, for
        // example 8 becomes 9, before updateChangedFlags. The flags value goes through untouched.
        DetailCutOptionSelection.Show(flag, state, onDismiss, onSelect, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }

    public DetailCutOptionSelectionContentLambda(boolean flag, OptionSelectionState state, Function0 onDismiss,
            Function2 onSelect, int changed, int flags) {
        this.flag = flag;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
        this.flags = flags;
    }
}
