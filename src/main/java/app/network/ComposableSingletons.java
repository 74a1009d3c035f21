/*
 * Exposes one composable lambda, built once with key 1938077476 around an az instance, plus a
 * static content function that forwards its scope to aM.onTransact with most other arguments left
 * null, zero or false.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.network.aM;
import app.network.aV;
import app.network.az;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    private static Function3<aV, Composer, Integer, Unit> contentLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(1938077476,
            false, new az());

    static final Unit content(aV scope, Composer composer, int changed) {
        // If bits 2 and 4 are both clear, the scope's change state is unknown, so the composer is
        // asked: a changed scope sets 4, an unchanged one sets 2.
        if ((changed & 6) == 0) {
            changed = (composer.changed(scope) ? 4 : 2) | changed;
        }
        // 0x13 is 19, so the group is skippable only when the masked bits equal 18 (scope
        // unchanged, bit 16 set, bit 1 clear); starting from changed = 0 the query gives 2, and it
        // runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1938077476, changed, -1, "coil3.compose.ComposableSingletons$SubcomposeAsyncImageKt.lambda$1938077476.<anonymous> (SubcomposeAsyncImage.kt:309)");
            }
            aM.onTransact(scope, null, null, null, null, null, 0.0f, null, false, composer, changed & 0xe, 255);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Function3<aV, Composer, Integer, Unit> getContentLambda() {
        return contentLambda;
    }
}
