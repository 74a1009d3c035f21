/*
 * Captures only a Function0 and forwards it, with the Composer and the unboxed Integer it
 * receives, to LazyLambdaFactory.composerStateContent. No session config is involved.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposerStateContent implements Function2 {

    private Function0 content;

    public ComposerStateContent(Function0 content) { this.content = content; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LazyLambdaFactory.composerStateContent(content, (Composer) obj, ((Integer) obj2).intValue());
    }
}
