/*
 * Function2 that passes the stored state, modifier, onAction, onBack, onClose and both masks, with
 * the Composer from its first argument, to DomeMbsPlanSelectScreen.renderScreen, and returns that
 * call's result; the second argument is unused.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopBarComposable implements Function2 {
    private PlanSelectUiState state;
    private Modifier modifier;
    /**
     * Takes one argument, while onBack and onClose take none.
     */
    private Function1 onAction;
    private Function0 onBack;
    private Function0 onClose;
    private int changed;
    private int flags;

    public TopBarComposable(PlanSelectUiState state, Modifier modifier, Function1 onAction, Function0 onBack, Function0 onClose,  int changed, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onClose = onClose;
        this.changed = changed;
        this.flags = flags;

    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        PlanSelectUiState forwardedState = this.state;
        Modifier forwardedModifier = this.modifier;
        Function1 forwardedOnAction = this.onAction;
        Function0 forwardedOnBack = this.onBack;
        Function0 forwardedOnClose = this.onClose;
        int forwardedChanged = this.changed;
        int forwardedFlags = this.flags;
        Composer receiver = (Composer) p0;
        // changed and flags are forwarded unmodified, with no bit 0 forced and no
        // updateChangedFlags call, and the Composer comes last.
        return DomeMbsPlanSelectScreen.renderScreen(forwardedState, forwardedModifier, forwardedOnAction, forwardedOnBack, forwardedOnClose, forwardedChanged, forwardedFlags, receiver);
    }
}
