/*
 * Keeps one PasswordForm. When invoked with a Composer and an Integer, it forwards all three to
 * ComposableRunner.composeWithIndex and returns the result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NodeComposeLambda implements Function2 {
    private PasswordForm title;

    public NodeComposeLambda(PasswordForm title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = ComposableRunner.composeWithIndex(this.title, (Composer) p1, ((Integer) p2).intValue());
        return result;
    }
}
