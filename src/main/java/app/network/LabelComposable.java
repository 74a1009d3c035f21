/*
 * Captures a label, a text and a modifier for DeliveryGoodsContainerKt.Label and repeats that call
 * each time it is invoked with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    private String label;
    private String text;
    private Modifier modifier;
    /**
     * Never changed after construction; invoke sends changed | 1 through updateChangedFlags, so 2
     * becomes 3 there.
     */
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object first, Object second) {
        String label = this.label;
        String text = this.text;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) first;
        Integer integer = (Integer) second;
        // label and text are both String and passed by position, so their order must match Label's
        // parameters.
        DeliveryGoodsContainerKt.Label(label, text, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public LabelComposable(String label, String text, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
