/*
 * Function2 that reruns DashedLine with seven stored values: a float, a long color value, a
 * modifier, an offset, an interval array and two flag ints. The Composer comes from the first
 * invoke argument, and the result is Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelContentLambda3 implements Function2 {
    private float value;
    private long color;
    private Modifier modifier;
    private float offset;
    /**
     * Kept by reference, so changes made to this array after construction show up in later calls.
     */
    private float[] intervals;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only changed is adjusted, OR 1 then updateChangedFlags; defaults is passed as stored,
        // and the second invoke argument is ignored.
        PlansContainerComposeKt.DashedLine(
                this.value,
                this.color,
                this.modifier,
                this.offset,
                this.intervals,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.defaults
        );
        return Unit.INSTANCE;
    }

    public PanelContentLambda3(float value, long color, Modifier modifier, float offset, float[] intervals, int changed, int defaults) {
        this.value = value;
        this.color = color;
        this.modifier = modifier;
        this.offset = offset;
        this.intervals = intervals;
        this.changed = changed;
        this.defaults = defaults;
    }
}
