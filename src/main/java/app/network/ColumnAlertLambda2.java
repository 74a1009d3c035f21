/*
 * Content block for a column layout. It captures the sheet's title, visibility flag, message and
 * confirm/dismiss callbacks. When invoked with a ColumnScope, a Composer and a change mask, it
 * forwards them all to UnsubscribeCheckBottomSheet.sheetContent and returns that method's result.
 */
package app.network;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ColumnAlertLambda2 implements Function3 {
    private String title;

    private boolean isVisible;

    private String message;

    private Function0 onConfirm;

    private Function0 onDismiss;

    public ColumnAlertLambda2(String title, boolean isVisible, String message, Function0 onConfirm, Function0 onDismiss) {
        this.title = title;
        this.isVisible = isVisible;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String title = this.title;
        boolean isVisible = this.isVisible;
        String message = this.message;
        Function0 onConfirm = this.onConfirm;
        Function0 onDismiss = this.onDismiss;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // The runtime-supplied change mask is unboxed and passed straight through rather than
        // taken from a stored field; a null Integer here would throw on unboxing.
        return UnsubscribeCheckBottomSheet.sheetContent(title, isVisible, message, onConfirm, onDismiss, scope, composer, ((Integer) changedArg).intValue());
    }
}
