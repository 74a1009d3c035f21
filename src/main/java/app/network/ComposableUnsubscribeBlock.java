/*
 * Two-argument block that re-runs UnsubscribeSheet with the captured visibility, title, message,
 * three callbacks and both masks, taking the Composer from its first argument. The visibility flag
 * is fixed at construction, so a later change in the caller's value reaches UnsubscribeSheet only
 * through a new instance.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableUnsubscribeBlock implements Function2 {
    private boolean visible;
    private String title;
    private String message;
    private Function0 onConfirm;
    private Function0 onDismiss;
    /**
     * A third callback, kept apart from onDismiss and passed in its own slot right after it.
     */
    private Function0 onDismissRequest;
    private int changed;
    private int defaults;

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean visible = this.visible;
        String title = this.title;
        String message = this.message;
        Function0 onConfirm = this.onConfirm;
        Function0 onDismiss = this.onDismiss;
        Function0 onDismissRequest = this.onDismissRequest;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer p1x = (Composer) p1;
        Integer p2x = (Integer) p2;
        // changed | 1 forces the lowest bit before updateChangedFlags, so a stored 0 arrives as 1;
        // defaults passes through unchanged.
        UnsubscribeCheckSheetKt.UnsubscribeSheet(visible, title, message, onConfirm, onDismiss, onDismissRequest, p1x, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public ComposableUnsubscribeBlock(boolean visible, String title, String message, Function0 onConfirm, Function0 onDismiss, Function0 onDismissRequest, int changed, int defaults) {
        this.visible = visible;
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
        this.defaults = defaults;
    }
}
