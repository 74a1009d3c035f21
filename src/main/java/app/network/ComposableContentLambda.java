/*
 * Composable content lambda that holds a PasswordForm and passes it, with the composer and the
 * unboxed change mask, to ComposableRunner.run.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2<Composer, Integer, Object> {
    private PasswordForm content;

    public ComposableContentLambda(PasswordForm content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Composer composer, Integer mask) {
        // Unboxing mask with intValue means a null mask throws NullPointerException before the
        // runner is reached.
        return ComposableRunner.run(content, composer, mask.intValue());
    }
}
