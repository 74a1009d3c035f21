/*
 * Stores the arguments of a ColorSelectionContent2.colorSelectionBar call, namely the search and
 * confirm callbacks, a modifier and two int words. It can then run that call again given only a
 * Composer, ignoring the second invoke argument and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorSelectionBarLambda implements Function2 {
    private Function0 onSearch;
    private Function0 onConfirm;
    private Modifier modifier;
    private int changed;
    private int flags;

    public ColorSelectionBarLambda(Function0 onSearch, Function0 onConfirm, Modifier modifier, int changed, int flags) {
        this.onSearch = onSearch;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object intVal) {
        // Only changed gets bit 1 set and goes through updateChangedFlags; flags is forwarded
        // unchanged.
        ColorSelectionContent2.colorSelectionBar(onSearch, onConfirm, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
