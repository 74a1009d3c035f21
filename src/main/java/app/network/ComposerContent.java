/*
 * Turns a (Composer, Integer) call into LazyLambdaFactory.composerContent, prefixed by the
 * SessionConfig2 captured at construction. The Integer is unboxed, so a null there throws.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerContent implements Function2 {

    private SessionConfig2 sessionConfig;

    public ComposerContent(SessionConfig2 sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LazyLambdaFactory.composerContent(sessionConfig, (Composer) obj, ((Integer) obj2).intValue());
    }
}
