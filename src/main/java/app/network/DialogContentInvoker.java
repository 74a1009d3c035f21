/*
 * Stores two booleans, two callbacks and two int masks. On invoke it passes them with the Composer
 * to ButtonsComposeKt.changed, setting bit 0 of the stored mask first (4 becomes 5) before
 * updateChangedFlags. bits passes through untouched, and the result is always Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentInvoker implements Function2 {
    private boolean enabled;
    private boolean selected;
    private Function0 onConfirm;
    private Function0 onDismiss;
    private int changed;
    private int bits;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ButtonsComposeKt.changed(this.enabled, this.selected, this.onConfirm, this.onDismiss, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.bits);
        return Unit.INSTANCE;
    }

    public DialogContentInvoker(boolean enabled, boolean selected, Function0 onConfirm, Function0 onDismiss, int changed, int bits) {
        this.enabled = enabled;
        this.selected = selected;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.bits = bits;
    }
}
