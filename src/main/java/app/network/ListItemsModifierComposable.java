/*
 * Stores a list, an enabled flag, a Modifier and two int words; invoke hands all five to
 * listItemsWithModifier with the Composer from its first argument and returns its result. The
 * second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListItemsModifierComposable implements Function2 {
    private List items;
    private boolean enabled;
    private Modifier modifier;
    private int changed;
    private int flags;

    public ListItemsModifierComposable(List items, boolean enabled, Modifier modifier, int changed, int flags) {
        this.items = items;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        List list = this.items;
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int flags = this.flags;
        // Both changed and flags go through unmodified; the Composer is the last argument here,
        // after the two int words.
        return CategoryHistoryKt.listItemsWithModifier(list, enabled, modifier, changed, flags, (Composer) o1);
    }
}
