/*
 * Submit callback that trims the whitespace around the text captured at construction and passes
 * the result to the stored submit handler.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextSubmitAction implements Function0 {
    private Function1 onSubmit;
    private String text;

    @Override
    public final Object invoke() {
        Function1 submitHandler = onSubmit;
        // The text is fixed when the action is built. For example, "\thello " is submitted as
        // "hello".
        String trimmed = StringsKt.trim((CharSequence) text).toString();
        submitHandler.invoke(trimmed);
        return Unit.INSTANCE;
    }

    public TextSubmitAction(Function1 onSubmit, String text) {
        this.onSubmit = onSubmit;
        this.text = text;
    }
}
