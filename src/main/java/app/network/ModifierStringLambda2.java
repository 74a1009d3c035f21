/*
 * Lets SearchResultComposeKt.SearchResultCompose be called again with the same Modifier, list,
 * title, two callbacks and tag list, using the Composer given to invoke and returning Unit. The
 * constructor stores the arguments in that call order, with the changed mask last.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierStringLambda2 implements Function2 {
    private Modifier modifier;
    private List items;
    private String title;
    private Function1 onItemClick;
    private Function1 onItemRemove;
    private List tags;
    private int changed;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Modifier mod = this.modifier;
        List items = this.items;
        String title = this.title;
        Function1 onClick = this.onItemClick;
        Function1 onRemove = this.onItemRemove;
        List tags = this.tags;
        int changed = this.changed;
        Composer composerObj = (Composer) composer;
        Integer flags = (Integer) changedFlags;
        // The mask is updateChangedFlags(changed | 1), so a captured 10 reaches updateChangedFlags
        // as 11. No defaults mask is captured here, unlike SearchResultList.
        SearchResultComposeKt.SearchResultCompose(mod, items, title, onClick, onRemove, tags, composerObj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ModifierStringLambda2(Modifier modifier, List items, String title, Function1 onItemClick, Function1 onItemRemove, List tags, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.title = title;
        this.onItemClick = onItemClick;
        this.onItemRemove = onItemRemove;
        this.tags = tags;
        this.changed = changed;
    }
}
