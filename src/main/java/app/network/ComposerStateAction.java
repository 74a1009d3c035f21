/*
 * Captures a SessionConfig2 and a Function0. On each two-argument call it forwards both, with the
 * Composer and the unboxed Integer, to LazyLambdaFactory.composerStateAction. Arguments of the
 * wrong type throw ClassCastException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposerStateAction implements Function2 {

    private SessionConfig2 sessionConfig;

    private Function0 content;

    public ComposerStateAction(SessionConfig2 sessionConfig, Function0 content) { this.sessionConfig = sessionConfig; this.content = content; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LazyLambdaFactory.composerStateAction(sessionConfig, content, (Composer) obj, ((Integer) obj2).intValue());
    }
}
