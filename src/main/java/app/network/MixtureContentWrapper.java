/*
 * Restart lambda for the ColorImageSelectionGrid composable. It captures the modifier, item list,
 * label map, onSelect callback, changed mask and index. When Compose invokes it with a composer,
 * it calls the grid again with those values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MixtureContentWrapper implements Function2 {
    public MixtureContentWrapper(Modifier modifier, List items, Map labels, Function1 onSelect, int changed, int index) {
        this.modifier = modifier;
        this.items = items;
        this.labels = labels;
        this.onSelect = onSelect;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Modifier modifier = this.modifier;
        List items = this.items;
        Map labels = this.labels;
        Function1 onSelect = this.onSelect;
        int changed = this.changed;
        int index = this.index;
        // Only the changed mask is altered: bit 1 is ORed in to force the rerun, then
        // updateChangedFlags adjusts it. Index goes through as is, and invoke's own flags argument
        // is ignored.
        DomeUploadColorImageSelectionScreen.ColorImageSelectionGrid(modifier, items, labels, onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), index);
        return Unit.INSTANCE;
    }

    private Modifier modifier;
    private List items;
    private Map labels;
    private Function1 onSelect;
    private int changed;
    private int index;
}
