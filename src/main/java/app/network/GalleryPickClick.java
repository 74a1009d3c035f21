/*
 * Wraps a menu handler as a no-argument click callback. Every invoke passes MyPageMenu.GalleryPick
 * to it and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GalleryPickClick implements Function0 {
    private Function1 onClick;

    @Override
    public final Object invoke() {
        this.onClick.invoke(MyPageMenu.GalleryPick);
        return Unit.INSTANCE;
    }

    public GalleryPickClick(Function1 onClick) {
        this.onClick = onClick;
    }
}
