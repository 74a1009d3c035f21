/*
 * Rebuilds the FilterSheet composable when it is recomposed. The constructor keeps the item list,
 * the enabled switch, the modifier, a one-argument select callback, a two-argument dismiss
 * callback and two flag words. invoke passes all of them back to FilterSheet together with the
 * composer it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterSheetContent implements Function2 {
    private ItemList items;
    private boolean enabled;
    private Modifier modifier;
    private Function1 onSelect;
    /**
     * This is a two-argument function, unlike the Function0 callbacks used by the other wrappers.
     * It is forwarded as is.
     */
    private Function2 onDismiss;
    private int changedFlags;
    private int extraFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        ItemList items = this.items;
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        Function1 onSelect = this.onSelect;
        Function2 onDismiss = this.onDismiss;
        int changedFlags = this.changedFlags;
        int extraFlags = this.extraFlags;

        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;

        // The first flag word gets its lowest bit ORed in, so 8 becomes 9. The second flag word is
        // passed through unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        BuildingContainerKt.FilterSheet(items, enabled, modifier, onSelect, onDismiss, composer, flags, extraFlags);

        return Unit.INSTANCE;
    }

    public FilterSheetContent(ItemList items, boolean enabled, Modifier modifier, Function1 onSelect, Function2 onDismiss, int changedFlags, int extraFlags) {
        this.items = items;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
