/*
 * Stores the arguments of BottomButtons3.Buttons so that composable can be called again with the
 * Composer a caller supplies, replaying the saved modifier, enabled and selected states, click
 * callback and Compose masks.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda3 implements Function2 {
    private Function0 onClick;
    private boolean selected;
    private boolean enabled;
    private Modifier modifier;
    private int changed;
    private int flags;

    public ToggleContentLambda3(Modifier modifierInner, boolean enabledInner, boolean selectedInner,
            Function0 onClickInner, int changedInner, int flagsInner) {
        this.modifier = modifierInner;
        this.enabled = enabledInner;
        this.selected = selectedInner;
        this.onClick = onClickInner;
        this.changed = changedInner;
        this.flags = flagsInner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Bit 0 is set on the stored changed mask before updateChangedFlags; flags passes
        // unchanged and the second invoke argument is ignored.
        BottomButtons3.Buttons(this.modifier, this.enabled, this.selected, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
