/*
 * Keeps a text and a float for RatingDetailsComposeKt.ratingText and repeats that call, using the
 * Composer given to invoke, whenever invoke runs.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatComposableInvoker implements Function2 {
    private String text;
    private float value;
    private int changed;
    private int defaults;

    public FloatComposableInvoker(String text, float value, int changed, int defaults) {
        this.text = text;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The second invoke argument is ignored; the low bit of changed is set before
        // updateChangedFlags, and defaults is passed as stored.
        RatingDetailsComposeKt.ratingText(this.text, this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
