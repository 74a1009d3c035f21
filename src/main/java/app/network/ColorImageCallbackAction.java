/*
 * Zero-argument callback: invoking it passes the captured MediaItem to the captured onSelect
 * function and returns Unit. Whatever onSelect returns is discarded.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ColorImageCallbackAction implements Function0 {
    public ColorImageCallbackAction(Function1 onSelect, MediaItem mediaItem) {
        this.onSelect = onSelect;
        this.mediaItem = mediaItem;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.mediaItem);
        return Unit.INSTANCE;
    }

    private Function1 onSelect;
    private MediaItem mediaItem;
}
