package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument callback that parses the captured item's price string as a long and passes that
 * number to the captured callback.
 */
public final class LongParseAction implements Function0 {
    private Function1 onParsed;
    private ColorItem2 item;

    @Override
    public final Object invoke() {
        // A price that is not a valid long, such as "12.5", makes parseLong throw before the
        // callback runs.
        this.onParsed.invoke(Long.parseLong(this.item.getPrice()));
        return Unit.INSTANCE;
    }

    public LongParseAction(Function1 onParsed, ColorItem2 item) {
        this.onParsed = onParsed;
        this.item = item;
    }
}
