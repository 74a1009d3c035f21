/*
 * Carries no state. It casts its arguments to LazyItemScope, Composer and int and delegates to
 * LocalizedTextComposables.actionItemContent, so a null third argument throws
 * NullPointerException.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemActionLambda3 implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        return LocalizedTextComposables.actionItemContent((LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
