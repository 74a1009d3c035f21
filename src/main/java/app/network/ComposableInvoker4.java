package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ratingSummary; it forces the changed bit, passes defaults as stored, and its
 * result is returned directly.
 */
public final class ComposableInvoker4 implements Function2 {
    private int firstValue;
    private int secondValue;
    private String label;
    private Function0 action;
    private int changed;
    private int defaults;

    public ComposableInvoker4(int firstValue, int secondValue, String label, Function0 action, int changed, int defaults) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.label = label;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The low bit is forced on before updateChangedFlags, with the composer as the last
        // argument.
        return RatingSummaryKt.ratingSummary(this.firstValue, this.secondValue, this.label, this.action, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, (Composer) composer);
    }
}
