/*
 * Three-argument lambda that replays the UnsubscribeSheetColumn call. It uses the title,
 * visibility, message and two callbacks captured at construction, plus the ColumnScope, Composer
 * and int that the caller passes in.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ColumnComposableLambda implements Function3 {
    private String title;
    private boolean visible;
    private String message;
    private Function0 onConfirm;
    private Function0 onDismiss;

    public ColumnComposableLambda(String title, boolean visible, String message, Function0 onConfirm, Function0 onDismiss) {
        this.title = title;
        this.visible = visible;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String title = this.title;
        boolean visible = this.visible;
        String message = this.message;
        Function0 onConfirm = this.onConfirm;
        Function0 onDismiss = this.onDismiss;
        ColumnScope p1x = (ColumnScope) p1;
        Composer p2x = (Composer) p2;
        // The third argument must be a non-null Integer; unboxing a null here throws
        // NullPointerException before the composable is reached.
        int p3x = ((Integer) p3).intValue();
        // Returns whatever UnsubscribeSheetColumn returns rather than Unit.
        return UnsubscribeCheckSheetKt.UnsubscribeSheetColumn(title, visible, message, onConfirm, onDismiss, p1x, p2x, p3x);
    }
}
