/*
 * Two-argument block that calls UnsubscribeTop with the captured title, message, confirm and
 * dismiss callbacks and changed mask, followed by the Composer. Unlike the Unit-returning blocks,
 * it returns UnsubscribeTop's own result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableTitleAction implements Function2 {
    private String title;
    private String message;
    private Function0 onConfirm;
    private Function0 onDismiss;
    private int changed;

    public ComposableTitleAction(String title, String message, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String title = this.title;
        String message = this.message;
        Function0 onConfirm = this.onConfirm;
        Function0 onDismiss = this.onDismiss;
        int changed = this.changed;
        Composer p1x = (Composer) p1;
        Integer p2x = (Integer) p2;
        // changed is forwarded as stored, with no lowest-bit adjustment, and comes before the
        // Composer in this call's argument order.
        return UnsubscribeTopKt.UnsubscribeTop(title, message, onConfirm, onDismiss, changed, p1x);
    }
}
