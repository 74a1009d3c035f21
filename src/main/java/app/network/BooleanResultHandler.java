/*
 * Ignores the value it is given and returns whatever SomeMyPageFragment.refreshScreen returns for
 * the stored fragment.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class BooleanResultHandler implements Function1 {
    private SomeMyPageFragment screen;

    public BooleanResultHandler(SomeMyPageFragment screen) {
        this.screen = screen;
    }

    public final Object invoke(final Object result) {
        SomeMyPageFragment screen = this.screen;
        return SomeMyPageFragment.refreshScreen(screen);
    }
}
