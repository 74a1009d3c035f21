/*
 * Forwards a Function3 call from AnimatedVisibility content to
 * GoodsSelectionHeaderSingletons.animatedContent after casting the scope and Composer and unboxing
 * the Integer flags; a null third argument fails on unboxing.
 */
package app.network;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityLambda4 implements Function3 {

    @Override
    public final Object invoke(Object p, Object p1, Object p2) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p;
        Composer composer = (Composer) p1;
        int mask = ((Integer) p2).intValue();

        return GoodsSelectionHeaderSingletons.animatedContent((AnimatedVisibilityScope) scope, (Composer) composer, ((Integer) mask).intValue());
    }
}
