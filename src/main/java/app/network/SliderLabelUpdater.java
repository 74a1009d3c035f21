/*
 * Callback for a two-thumb slider. It receives the new start and end fractions as boxed Float
 * arguments, stores them in two float states, and sets the matching label states. Labels come from
 * the captured formatter except at exact end values.
 */
package app.network;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Stores the new slider fractions and refreshes their labels; the outer ends show no label.
public final class SliderLabelUpdater implements Function2 {
    private Function1 formatLabel;
    private MutableFloatState startFraction;
    private MutableFloatState endFraction;
    private MutableState startLabel;
    private MutableState endLabel;

    @Override
    public final Object invoke(Object startArg, Object endArg) {
        Function1 formatLabel = this.formatLabel;
        MutableFloatState startFraction = this.startFraction;
        MutableFloatState endFraction = this.endFraction;
        MutableState startLabel = this.startLabel;
        MutableState endLabel = this.endLabel;
        // Both arguments are unboxed here, so a null or non-Float argument throws before any state
        // is written.
        float start = ((Float) startArg).floatValue();
        float end = ((Float) endArg).floatValue();
        startFraction.setFloatValue(start);
        endFraction.setFloatValue(end);
        // Only an exact 0.0 is treated as the outer end, and in that case the formatter is not
        // called. For example, a start of 0.25 is labelled with formatLabel(0.25).
        startLabel.setValue(start == 0.0F ? "" : (String) formatLabel.invoke(Float.valueOf(start)));
        // This follows the same rule at the other end: only an exact 1.0 gives an empty label, so
        // 0.999 is still formatted. The formatter's result is cast to String.
        endLabel.setValue(end != 1.0F ? (String) formatLabel.invoke(Float.valueOf(end)) : "");
        return Unit.INSTANCE;
    }

    public SliderLabelUpdater(Function1 formatLabel, MutableFloatState startFraction, MutableFloatState endFraction,
            MutableState startLabel, MutableState endLabel) {
        this.formatLabel = formatLabel;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
    }
}
