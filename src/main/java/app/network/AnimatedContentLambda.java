/*
 * Holds a TimerState and two callbacks and, when called as a three-argument Kotlin function,
 * forwards them with the animation scope, Composer and integer flags to
 * GlobalMyUserInfoEditContent.animatedContent.
 */
package app.network;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AnimatedContentLambda implements Function3 {
    private TimerState host;
    private Function0 content;
    private Function1 actionHandler;

    public AnimatedContentLambda(TimerState host, Function0 content, Function1 actionHandler) {
        this.host = host;
        this.content = content;
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Arguments must arrive as scope, Composer, Integer in that order; other types fail the
        // casts with ClassCastException, and a null third argument throws on unboxing.
        return GlobalMyUserInfoEditContent.animatedContent(this.host, this.content, this.actionHandler, (AnimatedVisibilityScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
