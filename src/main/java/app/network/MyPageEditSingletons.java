/*
 * Holds one shared composable lambda that draws the edit screen's top bar. The static topBarLambda
 * wraps a SingletonsLambda, which calls back into TopBar, so getLambda hands out that one stored
 * instance rather than building a new one.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class MyPageEditSingletons {
    public static final MyPageEditSingletons INSTANCE = new MyPageEditSingletons();

    private static Function2<Composer, Integer, Unit> topBarLambda = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-476878750, false, new SingletonsLambda());

    static final Unit TopBar(Composer composer, int changed) {
        // The low two bits of changed decide the first argument: with changed = 2, (2 & 3) != 2 is
        // false and the composer may skip; with changed = 0 or 1 it is true and the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace events are recorded only while a trace is in progress, under the same key that
            // topBarLambda was created with.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-476878750, changed, -1, "net.dravonix.ssmarket.feature.common.editinfo.presentation.local.ComposableSingletons$MyPageEditScreenKt.lambda$-476878750.<anonymous> (MyPageEditScreen.kt:65)");
            }

            // Only the second argument, a title read from a string resource, carries a value; the
            // others are passed as null or zero.
            CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(
                    null,
                    StringResources_androidKt.stringResource(ResourceIds.StringIds.loc_text_576, composer, 0),
                    0L, 0L, 0, 0L, null, null,
                    composer, 0, 253);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the previous output for this group is reused instead of being
            // redrawn.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Function2<Composer, Integer, Unit> getLambda() {
        return topBarLambda;
    }
}
