package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for AutoInputEditBottomSheet. Passes the captured arguments again, with the
 * changed flags updated so that recomposition is forced.
 */
public final class LabeledButtonWrapper implements Function2 {
    private String label;
    private boolean enabled;
    private Function0 onClick;
    private Modifier modifier;
    private int changed;
    private int flags;

    public LabeledButtonWrapper(String label, boolean enabled, Function0 onClick, Modifier modifier, int changed, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object changedArg) {
        // The "| 1" sets the force bit. The default-parameter flags are passed through unchanged.
        AutoInputEditBottomSheetKt.AutoInputEditBottomSheet(this.label, this.enabled, this.onClick, this.modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
