/*
 * Wraps one no-argument content function as a two-argument function that renders it through
 * ComposeRenderer.renderContent, given a Composer and int flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentComposable3 implements Function2 {
    private Function0 content;

    public ContentComposable3(Function0 content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Function0 content = this.content;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p1;
        // The flags must arrive boxed as an Integer; a null makes the unboxing throw.
        int flags = ((Integer) p2).intValue();
        return ComposeRenderer.renderContent(content, c, flags);
    }
}
