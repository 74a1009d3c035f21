/*
 * Pairs a CloseConfirmDialog with an int. When invoked with a Composer, it calls the static
 * CloseConfirmDialog.renderDialog with the stored dialog first and the stored int second.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ColumnLambda implements Function2 {
    private int changed;
    private CloseConfirmDialog dialog;

    public ColumnLambda(CloseConfirmDialog dialog, int changed) {
        this.dialog = dialog;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        CloseConfirmDialog dialog = this.dialog;
        int changed = this.changed;
        Composer composer = (Composer) p1;
        Integer flags = (Integer) p2;
        return CloseConfirmDialog.renderDialog(dialog, changed, composer);
    }
}
