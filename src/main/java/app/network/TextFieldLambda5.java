/*
 * Captures an AnnotatedString, three strings and three callbacks, and exposes them as a
 * one-argument function over an int. Each call hands everything to ComposeRenderer.handleTextClick
 * with the unboxed argument. The strings and callbacks alternate in constructor order, and the
 * forwarded call keeps that order.
 */
package app.network;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldLambda5 implements Function1 {
    private AnnotatedString text;
    private String label;
    private Function0 onClick;
    private String hint;
    private Function0 onLongClick;
    private String error;
    private Function0 onDismiss;

    public TextFieldLambda5(AnnotatedString text, String label, Function0 onClick, String hint,
                            Function0 onLongClick, String error, Function0 onDismiss) {
        this.text = text;
        this.label = label;
        this.onClick = onClick;
        this.hint = hint;
        this.onLongClick = onLongClick;
        this.error = error;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object p1) {
        AnnotatedString text = this.text;
        String label = this.label;
        Function0 onClick = this.onClick;
        String hint = this.hint;
        Function0 onLongClick = this.onLongClick;
        String error = this.error;
        Function0 onDismiss = this.onDismiss;
        // The argument must be a boxed Integer; a null throws NullPointerException before the
        // handler runs.
        int textIdx = ((Integer) p1).intValue();
        return ComposeRenderer.handleTextClick(text, label, onClick, hint, onLongClick, error, onDismiss, textIdx);
    }
}
