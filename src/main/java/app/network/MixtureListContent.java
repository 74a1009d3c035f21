/*
 * Restart lambda for the ColorImageSelectionList composable. It captures the modifier, item list,
 * label map, index, selected ColorItem, onSelect callback, a changed mask and one more int.
 * Invoking it with a composer calls the list again with exactly those values.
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

public final class MixtureListContent implements Function2 {
    public MixtureListContent(Modifier modifier, List items, Map labels, int index, ColorItem item, Function1 onSelect, int changed, int extra) {
        this.modifier = modifier;
        this.items = items;
        this.labels = labels;
        this.index = index;
        this.item = item;
        this.onSelect = onSelect;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Modifier modifier = this.modifier;
        List items = this.items;
        Map labels = this.labels;
        int index = this.index;
        ColorItem item = this.item;
        Function1 onSelect = this.onSelect;
        int changed = this.changed;
        int extra = this.extra;
        // The changed mask gets bit 1 ORed in, which forces the restarted call to run, and is then
        // passed through updateChangedFlags. The trailing extra int is forwarded unchanged, and
        // the flags parameter of invoke is not read.
        DomeUploadColorImageSelectionScreen.ColorImageSelectionList(modifier, items, labels, index, item, onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extra);
        return Unit.INSTANCE;
    }

    private Modifier modifier;
    private List items;
    private Map labels;
    private int index;
    private ColorItem item;
    private Function1 onSelect;
    private int changed;
    private int extra;
}
