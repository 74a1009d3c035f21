/*
 * Function2 that re-invokes the plan button. invoke takes the Composer from its first argument,
 * ignores the second, and passes the stored text, enabled flag, modifier, click callback and both
 * masks to PlansContainerComposeKt.planButton, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    private String text;
    private boolean enabled;
    private Modifier modifier;
    private Function0 onClick;
    /**
     * Mask captured at construction; invoke sets bit 0 on it before forwarding.
     */
    private int changed;
    /**
     * Forwarded to planButton exactly as stored.
     */
    private int flags;



    public ButtonComposable(String text, boolean enabled, Modifier modifier, Function0 onClick, int changed, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;

    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        String forwardedText = this.text;
        boolean forwardedEnabled = this.enabled;
        Modifier forwardedModifier = this.modifier;
        Function0 forwardedOnClick = this.onClick;
        int forwardedChanged = this.changed;
        int forwardedFlags = this.flags;
        Composer receiver = (Composer) p0;
        // The changed mask gets bit 0 set (a stored 2 becomes 3) and goes through
        // updateChangedFlags; flags pass as stored, after the Composer.
        PlansContainerComposeKt.planButton(forwardedText, forwardedEnabled, forwardedModifier, forwardedOnClick, receiver, RecomposeScopeImplKt.updateChangedFlags((forwardedChanged | 1)), forwardedFlags);
        return Unit.INSTANCE;

    }
}
