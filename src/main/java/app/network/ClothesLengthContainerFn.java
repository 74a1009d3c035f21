/*
 * Restart lambda that calls ChipsContainerKt.ChipsContainer again with a captured title, immutable
 * item list, modifier, chip callback and flag words. The constructor stores these, and each invoke
 * copies them out and adds the Composer it receives. The second invoke argument is cast but not
 * forwarded.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ClothesLengthContainerFn implements Function2 {
    private String title;
    private ImmutableList items;
    private Modifier modifier;
    private Function1 onChipClick;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        String title = this.title;
        ImmutableList items = this.items;
        Modifier modifier = this.modifier;
        Function1 onChipClick = this.onChipClick;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) o;
        Integer i = (Integer) o1;
        // Or-ing 1 into changed sets the force bit, so the rerun recomposes instead of skipping.
        // updateChangedFlags then adjusts that word for a restart, while defaultFlags is forwarded
        // as stored.
        ChipsContainerKt.ChipsContainer(
                title, items, modifier, onChipClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public ClothesLengthContainerFn(String title, ImmutableList items, Modifier modifier,
                                    Function1 onChipClick, int changed, int defaultFlags) {
        this.title = title;
        this.items = items;
        this.modifier = modifier;
        this.onChipClick = onChipClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
