/*
 * Holds a title, a subtitle, an ExpirationItemList, a modifier and select and dismiss callbacks
 * for ExpirationOptionsBottomSheetKt.ExpirationOptionsBottomSheet, and reissues that call with
 * them on each invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringsStyleComposable implements Function2 {
    private String title;
    private String subtitle;
    /**
     * Stored by reference, not copied.
     */
    private ExpirationItemList items;
    private Modifier modifier;
    /**
     * onSelect and onDismiss are forwarded unchanged and never invoked by this class.
     */
    private Function1 onSelect;
    private Function0 onDismiss;
    /**
     * Kept as passed; invoke ORs 1 into a local copy, so 2 reaches updateChangedFlags as 3.
     */
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object first, Object second) {
        String title = this.title;
        String subtitle = this.subtitle;
        ExpirationItemList items = this.items;
        Modifier modifier = this.modifier;
        Function1 onSelect = this.onSelect;
        Function0 onDismiss = this.onDismiss;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) first;
        Integer integer = (Integer) second;
        // title and subtitle are both String, so passing them in swapped order would compile but
        // reverse them.
        ExpirationOptionsBottomSheetKt.ExpirationOptionsBottomSheet(title, subtitle, items, modifier, onSelect,
                onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public StringsStyleComposable(String title, String subtitle, ExpirationItemList items, Modifier modifier,
            Function1 onSelect, Function0 onDismiss, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }
}
