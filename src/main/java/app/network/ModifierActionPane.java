/*
 * Holds the modifier, enabled state, click callback and both bit masks of one NamePane call, and
 * replays that call on invoke with the given Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts the name pane composable with updated changed flags.
public final class ModifierActionPane implements Function2 {
    private Modifier modifier;
    private boolean enabled;
    private Function0 onClick;
    /**
     * Changed bits. invoke ORs in bit 0 before passing them through updateChangedFlags, so 0 is
     * sent as updateChangedFlags(1).
     */
    private int changedFlags;
    /**
     * Forwarded exactly as captured, as NamePane's last argument. Only changedFlags goes through
     * the flags | 1 and updateChangedFlags step.
     */
    private int defaultBits;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        int bits = this.changedFlags;
        int defaults = this.defaultBits;
        Composer c = (Composer) composer;
        Integer flags = (Integer) changed;
        DomeUploadInputNamePaneKt.NamePane(
                modifier, enabled, onClick, c, (RecomposeScopeImplKt.updateChangedFlags(bits | 1)), defaults);
        return Unit.INSTANCE;
    }

    public ModifierActionPane(Modifier modifier, boolean enabled, Function0 onClick, int changedFlags, int defaultBits) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultBits = defaultBits;
    }
}
