/*
 * Replays an OptionListBottomSheetKt.OptionListSheet call using nine values captured at
 * construction: title, subtitle, enabled state, item list, modifier, the select and action
 * callbacks, and two int masks. Each invoke copies the fields into locals, passes its first
 * argument as the Composer and discards the second.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class AsInterfaceContentLambda implements Function2 {
    private String title;
    private String subtitle;
    private boolean enabled;
    private ImmutableList items;
    private Modifier modifier;
    private Function1 onSelect;
    private Function0 onAction;
    private int changed;
    private int flags;

    /**
     * Arguments arrive in the same order that invoke forwards them, except that the Composer is
     * inserted just before the two masks.
     */
    public AsInterfaceContentLambda(String str, String str2, boolean z, ImmutableList itemList, Modifier modifier, Function1 function1, Function0 function0, int i, int i2) {
        title = str;
        subtitle = str2;
        enabled = z;
        items = itemList;
        this.modifier = modifier;
        onSelect = function1;
        onAction = function0;
        changed = i;
        flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        String str = title;
        String str2 = subtitle;
        boolean z = enabled;
        ImmutableList itemList = items;
        Modifier modifier = this.modifier;
        Function1 function1 = onSelect;
        Function0 function0 = onAction;
        // Only changed gets bit 0 set and goes through updateChangedFlags. flags reaches
        // OptionListSheet exactly as captured.
        int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int i2 = flags;
        OptionListBottomSheetKt.OptionListSheet(str, str2, z, itemList, modifier, function1, function0, (Composer) p0, i, i2);
        return Unit.INSTANCE;
    }
}
