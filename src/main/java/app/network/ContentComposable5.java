/*
 * Function2 that re-invokes the plan-select content. It stores a state, an enabled flag, four
 * callbacks and two masks. invoke forwards them, with the Composer taken from its first argument,
 * to DomeMbsPlanSelectScreen.planSelectContent, ignores its second argument and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposable5 implements Function2 {
    private PlanSelectUiState state;
    private boolean enabled;
    private Function0 onPrimary;
    /**
     * The only callback that takes an argument; onPrimary, onRetry and onClose take none.
     */
    private Function1 onSelect;
    private Function0 onRetry;
    private Function0 onClose;
    /**
     * Bit 0 of this mask is forced on in invoke before forwarding.
     */
    private int changed;
    private int flags;

    public ContentComposable5(PlanSelectUiState state, boolean enabled, Function0 onPrimary, Function1 onSelect, Function0 onRetry, Function0 onClose, int changed, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.changed = changed;
        this.flags = flags;

    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        PlanSelectUiState forwardedState = this.state;
        boolean forwardedEnabled = this.enabled;
        Function0 forwardedOnPrimary = this.onPrimary;
        Function1 forwardedOnSelect = this.onSelect;
        Function0 forwardedOnRetry = this.onRetry;
        Function0 forwardedOnClose = this.onClose;
        int forwardedChanged = this.changed;
        int forwardedFlags = this.flags;

        Composer receiver = (Composer) p0;
        // Arguments keep constructor order: the four callbacks, then the Composer, then the
        // adjusted mask, then the raw flags. For example, a stored changed of 8 is sent through
        // updateChangedFlags as 9.
        DomeMbsPlanSelectScreen.planSelectContent(forwardedState, forwardedEnabled, forwardedOnPrimary, forwardedOnSelect, forwardedOnRetry, forwardedOnClose, receiver, RecomposeScopeImplKt.updateChangedFlags((forwardedChanged | 1)), forwardedFlags);
        return Unit.INSTANCE;
    }
}
