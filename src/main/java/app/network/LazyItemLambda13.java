/*
 * A lazy-list item lambda that casts its scope, composer and flags, then delegates to
 * ListScreenSingletons.itemContent and returns its result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemLambda13 implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Unboxing the flags throws NullPointerException if the caller passes null.
        return ListScreenSingletons.itemContent((LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) flagsArg).intValue());
    }
}
