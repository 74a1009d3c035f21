/*
 * Kotlin three-argument function that casts its inputs and forwards them to
 * ComposableSingletons.imageContent, returning that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposeFunctionAdapter implements Function3 {

    @Override
    public final Object invoke(Object receiver, Object scope, Object value) {
        AsyncImageScope asyncScope = (AsyncImageScope) receiver;
        Composer composer = (Composer) scope;
        // Unboxing throws NullPointerException if the third argument is null.
        int flags = ((Integer) value).intValue();
        return ComposableSingletons.imageContent(asyncScope, composer, flags);
    }
}
