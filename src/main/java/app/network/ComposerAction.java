/*
 * Wraps a captured SessionConfig2 so that a (Composer, Integer) call becomes
 * LazyLambdaFactory.composerAction with that config. A null Integer throws when it is unboxed.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerAction implements Function2 {

    private SessionConfig2 sessionConfig;

    public ComposerAction(SessionConfig2 sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LazyLambdaFactory.composerAction(sessionConfig, (Composer) obj, ((Integer) obj2).intValue());
    }
}
