/*
 * Adapts a one-argument callback into a no-argument function. Each invoke puts the callback in a
 * one-element argument array, draws four ints from MessageFolderErrorCollector.next(), and passes
 * them with two fixed constants to ComposeHost.compose, casting the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.zzim.list.presentation.MessageFolderErrorCollector;

public final class ComposeThunk implements Function0 {
    private Function1 callback;

    public ComposeThunk(Function1 onClickFolder) {
        this.callback = onClickFolder;
    }

    @Override
    public final Object invoke() {
       Object args[] = new Object[] { callback   };
        // The draws happen in source order, so the third draw, made inline in the call, lands in
        // the second argument position while the second draw goes third.
        int first = MessageFolderErrorCollector.next();
        int second = MessageFolderErrorCollector.next();
        return (Unit) ComposeHost.compose(first, MessageFolderErrorCollector.next(), second,
          -1427424201, MessageFolderErrorCollector.next(), args, 1427424202);
    }
}
