/*
 * Re-invokes SearchBaseScreenKt.ModifierListContent with a captured Modifier, list and
 * three-argument item content function whenever it is called with a Composer, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModifierListContentLambda implements Function2 {
    private Modifier modifier;
    private List items;
    private Function3 itemContent;
    private int changed;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Modifier mod = this.modifier;
        List items = this.items;
        Function3 itemContent = this.itemContent;
        int changed = this.changed;
        Composer composerObj = (Composer) composer;
        Integer flags = (Integer) changedFlags;
        // The item content function is handed over as is; only the changed mask is rebuilt, by
        // setting bit 0 and passing the result through updateChangedFlags (6 becomes 7 first).
        SearchBaseScreenKt.ModifierListContent(mod, items, itemContent, composerObj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ModifierListContentLambda(Modifier modifier, List items, Function3 itemContent, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.itemContent = itemContent;
        this.changed = changed;
    }
}
