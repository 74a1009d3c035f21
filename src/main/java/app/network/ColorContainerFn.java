/*
 * Restart lambda that calls ListComposables.ColorList again with a captured item list, modifier,
 * color callback and flag words. Each invoke reads the fields and supplies only the fresh
 * Composer, so the call repeats with the same inputs.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ColorContainerFn implements Function2 {
    private ImmutableList items;
    private Modifier modifier;
    private Function1 onColorSelect;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        ImmutableList items = this.items;
        Modifier modifier = this.modifier;
        Function1 onColorSelect = this.onColorSelect;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) o;
        Integer i = (Integer) o1;
        // Setting the low bit before updateChangedFlags forces this rerun to recompose.
        // defaultFlags passes through untouched, so omitted parameters stay on their defaults.
        ListComposables.ColorList(
                items, modifier, onColorSelect, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public ColorContainerFn(ImmutableList items, Modifier modifier, Function1 onColorSelect,
                            int changed, int defaultFlags) {
        this.items = items;
        this.modifier = modifier;
        this.onColorSelect = onColorSelect;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
