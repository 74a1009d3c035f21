/*
 * Turns a (Composer, Integer) call into LazyLambdaFactory.composerContentWithState, prefixed by
 * the captured SessionConfig2. The Integer is unboxed, so a null there throws.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerContentWithState implements Function2 {

    private SessionConfig2 sessionConfig;

    public ComposerContentWithState(SessionConfig2 sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LazyLambdaFactory.composerContentWithState(sessionConfig, (Composer) obj, ((Integer) obj2).intValue());
    }
}
