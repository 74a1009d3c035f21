/*
 * Adapts a one-argument action into a no-argument Kotlin function: on each call it passes the
 * album's value to the action and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvokerWithArg implements Function0 {
    private Function1 action;
    private VideoAlbumUiModel album;

    @Override
    public final Object invoke() {
        // album.value is read at call time, so the action sees whatever value the album holds
        // then, not what it held at construction.
        this.action.invoke(this.album.value);
        return Unit.INSTANCE;
    }

    public ActionInvokerWithArg(Function1 action, VideoAlbumUiModel album) {
        this.action = action;
        this.album = album;
    }
}
