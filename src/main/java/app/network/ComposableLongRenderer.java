/*
 * Stores a label, a Long value, flags and index, so that LongComposables.ComposableLong can be run
 * again from a Composer alone.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLongRenderer implements Function2<Composer, Integer, Unit> {
    private String label;
    private Long value;
    private int flags;
    private int index;

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // value is a boxed Long passed as is, so null reaches ComposableLong; the stored flags
        // have their low bit set, so 2 becomes 3.
        LongComposables.ComposableLong(this.label, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.index);
        return Unit.INSTANCE;
    }

    public ComposableLongRenderer(String label, Long value, int flags, int index) {
        this.label = label;
        this.value = value;
        this.flags = flags;
        this.index = index;
    }
}
