/*
 * Restart body that calls RangeFilter again with the arguments captured at construction: title,
 * unit text, IntRange, step list, modifier, min and max callbacks, nested slider content, step
 * callback and label formatter. It has no logic of its own. Each value is read from its field at
 * call time and forwarded in the same order, followed by the composer, the adjusted flags and the
 * mask.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

// Recomposes the range filter with the captured arguments.
public final class RangeFilterContent implements Function2 {
    private String title;
    private String unit;
    private IntRange range;
    private List steps;
    private Modifier modifier;
    private Function1 onMinChange;
    private Function1 onMaxChange;
    private Function2 sliderContent;
    private Function1 onStepChange;
    private Function1 formatLabel;
    private int flags;
    private int mask;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String title = this.title;
        String unit = this.unit;
        IntRange range = this.range;
        List steps = this.steps;
        Modifier modifier = this.modifier;
        Function1 onMinChange = this.onMinChange;
        Function1 onMaxChange = this.onMaxChange;
        Function2 sliderContent = this.sliderContent;
        Function1 onStepChange = this.onStepChange;
        Function1 formatLabel = this.formatLabel;
        int flags = this.flags;
        int mask = this.mask;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // The argument order must match RangeFilter exactly. Four arguments are raw Function1
        // values (onMinChange, onMaxChange, onStepChange, formatLabel), so a swap among them would
        // still compile. Bit 0 is set on the flags so RangeFilter runs rather than skips.
        RangeFilterKt.RangeFilter(title, unit, range, steps, modifier, onMinChange, onMaxChange,
                sliderContent, onStepChange, formatLabel, composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1), mask);
        return Unit.INSTANCE;
    }

    /**
     * steps is a raw List stored by reference. Its element type and contents are not checked here.
     */
    public RangeFilterContent(String title, String unit, IntRange range, List steps, Modifier modifier,
            Function1 onMinChange, Function1 onMaxChange, Function2 sliderContent,
            Function1 onStepChange, Function1 formatLabel, int flags, int mask) {
        this.title = title;
        this.unit = unit;
        this.range = range;
        this.steps = steps;
        this.modifier = modifier;
        this.onMinChange = onMinChange;
        this.onMaxChange = onMaxChange;
        this.sliderContent = sliderContent;
        this.onStepChange = onStepChange;
        this.formatLabel = formatLabel;
        this.flags = flags;
        this.mask = mask;
    }
}
