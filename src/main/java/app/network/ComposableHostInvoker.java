/*
 * Calls SomeMyPageFragment.renderContent with the stored fragment, the stored flags and the
 * Composer it receives, and returns renderContent's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableHostInvoker implements Function2 {
    private SomeMyPageFragment screen;
    private int flags;

    public ComposableHostInvoker(SomeMyPageFragment screen, int flags) {
        this.screen = screen;
        this.flags = flags;
    }

    public final Object invoke(final Object composer, final Object changed) {
        SomeMyPageFragment screen = this.screen;
        // The second invoke argument is never read. The first must be a Composer, or the cast
        // throws.
        return SomeMyPageFragment.renderContent(screen, flags, (Composer) composer);
    }
}
