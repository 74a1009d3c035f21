/*
 * Action that reads the current value of the captured Link2, removes leading and trailing
 * whitespace, and passes the result to the change callback.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TrimmedTextCallback implements Function0 {
    private Function1 onChanged;
    private Link2 link;

    public TrimmedTextCallback(Function1 onChanged, Link2 link) {
        this.onChanged = onChanged;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        String value = link.value;
        // Only the ends are trimmed. For example, "  ab c " becomes "ab c", and text made only of
        // whitespace becomes empty.
        String trimmed = StringsKt.trim((CharSequence) value).toString();
        onChanged.invoke(trimmed);
        return Unit.INSTANCE;
    }
}
