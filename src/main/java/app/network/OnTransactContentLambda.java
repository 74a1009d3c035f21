/*
 * Replays an OptionListBottomSheetKt.OptionItemRow call for one OptionItem2, using the captured
 * modifier, the select and dismiss callbacks, and two int masks. invoke treats its first argument
 * as the Composer, ignores the second, and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnTransactContentLambda implements Function2 {
    private OptionItem2 item;
    private Modifier modifier;
    private Function1 onSelect;
    private Function0 onDismiss;
    private int changed;
    private int flags;

    public OnTransactContentLambda(OptionItem2 optionItem, Modifier modifier, Function1 function1, Function0 function0, int i, int i2) {
        this.item = optionItem;
        this.modifier = modifier;
        onSelect = function1;
        onDismiss = function0;
        changed = i;
        flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        OptionItem2 optionItem = item;
        Modifier modifier = this.modifier;
        Function1 function1 = onSelect;
        Function0 function0 = onDismiss;
        int i = changed;
        int i2 = flags;
        // changed is sent with bit 0 set and normalized by updateChangedFlags. flags is forwarded
        // as captured, so every replay passes the same flags value.
        OptionListBottomSheetKt.OptionItemRow(optionItem, modifier, function1, function0, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
