/*
 * Holds the arguments of one DropdownContainerKt2.toggleItem call: a flag, a click callback, a
 * Modifier and two changed bitmasks. It makes that call with the supplied Composer each time it is
 * invoked and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda5 implements Function2 {
    private boolean checked;
    private Function0 onClick;
    private Modifier modifier;
    private int changed;
    private int changed1;

    public ToggleContentLambda5(boolean checked, Function0 onClick, Modifier modifier, int changed, int changed1) {
        this.checked = checked;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        boolean checked = this.checked;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int changed1 = this.changed1;
        Composer composer = (Composer) composerArg;
        Integer number = (Integer) flagsArg;
        // changed is ORed with 1 and passed through updateChangedFlags, while changed1 is passed
        // raw; stored values 2 and 6 arrive as updateChangedFlags(3) and 6.
        DropdownContainerKt2.toggleItem(checked, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
